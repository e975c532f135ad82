/*
 * One call that CallManager bridges: the leg that arrived, the leg dialed for it, the timers
 * guarding setup and media, the media bridge once both legs have audio, and when it connected
 * (endedAt, when it ended, is CallRecord's).
 */
package unnamed;

import java.util.concurrent.Future;

public final class BridgedCall extends CallRecord {
    public final int id;
    /** Name of the gateway the first leg arrived on. */
    public final String sourceName;
    public final Session caller;
    public volatile Session callee;
    public volatile Future setupTimeout;
    public volatile Future mediaTimeout;
    public volatile MediaBridge bridge;
    /** Set once the caller has been told to answer, so that happens only once. */
    public volatile boolean callerAnswered;
    /** Milliseconds since the epoch; null until both legs connected. */
    public volatile Long connectedAt;

    public BridgedCall(int id, String sourceName, Session caller) {
        this.id = id;
        this.sourceName = sourceName;
        this.caller = caller;
    }

    @Override
    public String toString() {
        return "call#" + this.id;
    }
}
