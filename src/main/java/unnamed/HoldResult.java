/*
 * Whether SIP must be held unregistered now, and the elapsed-realtime deadline (ms) at which the
 * grace period ends, or null.
 */
package unnamed;

public final class HoldResult {
    public final boolean hold;
    public final Long deadline;

    public HoldResult(boolean hold, Long deadline) {
        this.hold = hold;
        this.deadline = deadline;
    }
}
