/*
 * Registered by GatewayService for DEFAULT_DIALER_CHANGED: the gateway re-reads the dialer role,
 * updates its in-call component and refreshes its status on its executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class DialerChangedReceiver extends BroadcastReceiver {
    public final Context service;

    public DialerChangedReceiver(Context service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GatewayManager manager = GatewayManager.Companion.getInstance(service);
        manager.executor.execute(new GatewayAction(manager, (byte) 5));
    }
}
