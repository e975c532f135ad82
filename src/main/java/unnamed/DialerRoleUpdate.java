/*
 * Posted to the cellular handler: records whether this app holds the default-dialer role, so
 * call handling on that thread sees the current value.
 */
package unnamed;

public final class DialerRoleUpdate implements Runnable {
    public final boolean isDefaultDialer;

    public DialerRoleUpdate(boolean isDefaultDialer) {
        this.isDefaultDialer = isDefaultDialer;
    }

    @Override
    public void run() {
        CellularGateway.enabled = isDefaultDialer;
    }
}
