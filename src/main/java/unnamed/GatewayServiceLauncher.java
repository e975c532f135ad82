/*
 * Keeps GatewayService in line with the gateway state: started while the gateway is enabled,
 * stopped otherwise. Returns whether the request went through.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import io.github.pelrebex.voicesipagent.app.GatewayService;

public final class GatewayServiceLauncher {
    private GatewayServiceLauncher() {
    }

    public static boolean sync(Context context, ConnectionInfo state) {
        try {
            if (state.isEnabled()) {
                context.startForegroundService(new Intent(context, GatewayService.class));
            } else {
                context.stopService(new Intent(context, GatewayService.class));
            }
            return true;
        } catch (RuntimeException e) {
            Logger.warn("gateway service sync failed", e);
            return false;
        }
    }
}
