/*
 * What the cellular side reports after every change: how many telecom calls are live, whether one
 * of them rings, how many of them are gateway legs, and one line describing them.
 */
package unnamed;

public final class CallSnapshot {
    public final int liveCalls;
    public final boolean ringing;
    /** Live calls that belong to a gateway leg. */
    public final int gatewayCalls;
    public final String summary;
    /** liveCalls and gatewayCalls under the names the screens read them by. */
    public final int count, callCount, activeCount;

    public CallSnapshot(int liveCalls, boolean ringing, int gatewayCalls, String summary) {
        this.liveCalls = liveCalls;
        this.ringing = ringing;
        this.gatewayCalls = gatewayCalls;
        this.summary = summary;
        this.count = this.callCount = liveCalls;
        this.activeCount = gatewayCalls;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallSnapshot)) {
            return false;
        }
        CallSnapshot o = (CallSnapshot) other;
        return liveCalls == o.liveCalls && ringing == o.ringing && gatewayCalls == o.gatewayCalls
                && summary.equals(o.summary);
    }

    @Override
    public int hashCode() {
        return ((liveCalls * 31 + Boolean.hashCode(ringing)) * 31 + gatewayCalls) * 31 + summary.hashCode();
    }

    @Override
    public String toString() {
        return summary;
    }
}
