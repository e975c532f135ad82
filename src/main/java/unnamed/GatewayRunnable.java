/*
 * Gateway work handed to the manager's executor by the activities (kind 11): read the default
 * dialer role again and refresh the status, e.g. after the role request or a return from settings.
 */
package unnamed;

public final class GatewayRunnable implements Runnable {
    public final GatewayManager manager;
    public final byte kind;

    public GatewayRunnable(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.updateDefaultDialerState();
        manager.refreshStatus();
    }
}
