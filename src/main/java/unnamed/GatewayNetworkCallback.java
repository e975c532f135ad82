/*
 * Follows the default network: when it changes or is lost, the GatewayManager restarts SIP and
 * the bridge on its executor, so registration moves to the new network.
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
            manager.executor.execute(new ManagerTask(manager, (byte) 7));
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
