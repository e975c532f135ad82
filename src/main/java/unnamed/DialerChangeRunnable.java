/*
 * Asks the manager, on its executor, to make this app the default phone app (toDefault) or to give
 * the role back to the previous one (kind 4: from the activities' buttons; kind 0: a change deferred
 * while calls were active), then runs the stored plan at once.
 */
package unnamed;

public final class DialerChangeRunnable implements Runnable {
    public final GatewayManager manager;
    public final boolean toDefault;
    public final byte kind;

    public DialerChangeRunnable(GatewayManager manager, boolean toDefault, byte kind) {
        this.manager = manager;
        this.toDefault = toDefault;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.requestDialerChange(toDefault);
        manager.retryDialerChange();
    }
}
