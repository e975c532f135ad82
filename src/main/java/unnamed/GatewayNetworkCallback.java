/*
 * Follows the default network. When it changes, a running pjsua2 library handles the IP change
 * itself (its registration and calls move to the new address); otherwise, and when the network is
 * lost, the GatewayManager restarts SIP and the bridge on its executor.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class GatewayNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final GatewayManager manager;
    /** The network SIP last ran on; a callback for the same network changes nothing. */
    public Network current;

    public GatewayNetworkCallback(GatewayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        if (current != null && !network.equals(current)) {
            if (PjsuaRuntime.isRunning()) {
                PjsuaRuntime.schedule(0L, new DefaultLocalProvider((byte) 16));
            } else {
                manager.executor.execute(new ManagerTask(manager, (byte) 7));
            }
        }
        current = network;
    }

    @Override
    public void onLost(Network network) {
        if (network.equals(current)) {
            current = null;
            manager.executor.execute(new ManagerTask(manager, (byte) 6));
        }
    }
}
