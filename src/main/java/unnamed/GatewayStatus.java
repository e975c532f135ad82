/*
 * The gateway state as the main screen's status line reads it, taken from a ConnectionInfo:
 * pending toggles, a dialer change in progress or awaited (and in which direction), readiness and
 * its reason, whether a bridged call is open, and whether this app holds the dialer role.
 */
package unnamed;

public final class GatewayStatus {
    public final boolean pendingOff;
    public final boolean pendingOn;
    public final boolean changingDialer;
    public final boolean awaitingDialer;
    public final boolean becomingDefault;
    public final boolean ready;
    public final boolean busy;
    public final String statusText;
    public final boolean dialerHeld;

    public GatewayStatus(ConnectionInfo info) {
        this.pendingOff = info.pendingOff;
        this.pendingOn = info.pendingOn;
        this.changingDialer = info.changingDialer;
        this.awaitingDialer = info.waitingForDialer;
        this.becomingDefault = info.toDefaultDialer;
        this.ready = info.ready;
        this.busy = info.activeCall != null;
        this.statusText = info.readyReason;
        this.dialerHeld = info.isDefaultDialer;
    }
}
