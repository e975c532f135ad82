/*
 * A bridged call as its end is reported to the gateway: endedAt is the time it ended in
 * milliseconds, or null while it is open.
 */
package unnamed;

public abstract class CallRecord {
    public volatile Long endedAt;
}
