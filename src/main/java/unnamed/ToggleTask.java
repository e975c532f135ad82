/*
 * Switches the gateway's takeover to value through the manager's CallTakeoverController. The
 * target is the GatewayManager (kind 0) or a Context of the app (kind 2, from the dialer screen).
 */
package unnamed;

import android.content.Context;

public final class ToggleTask implements Runnable {
    public final Object target;
    public final boolean value;
    public final byte kind;

    public ToggleTask(Object target, boolean value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        GatewayManager manager = kind == 0 ? (GatewayManager) target
                : GatewayManager.Companion.getInstance((Context) target);
        ((CallTakeoverController) manager.pendingToggle.owner).setTakeover(value);
    }
}
