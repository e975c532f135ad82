/*
 * Watches one leg of a bridged call: each change of the leg hands the call back to its
 * CallManager, whose scheduler thread then moves it forward with updateCallState and tells the
 * manager's listeners, and each DTMF digit the leg receives is played on the other leg.
 */
package unnamed;

public final class LegListener implements SessionListener, Function0 {
    public final CallManager manager;
    public final BridgedCall call;
    /** True for the leg that arrived first, false for the leg the manager dialed. */
    public final boolean caller;

    public LegListener(CallManager manager, BridgedCall call, boolean caller) {
        this.manager = manager;
        this.call = call;
        this.caller = caller;
    }

    @Override
    public void onSessionChanged(Session session) {
        this.manager.submitTask(this);
    }

    @Override
    public void onDtmf(Session session, char digit, int durationMs) {
        if (this.manager.activeCall != this.call) {
            return;
        }
        Session other = this.caller ? this.call.callee : this.call.caller;
        if (other != null && other.state == CallState2.CONNECTED) {
            other.onKey(digit, durationMs);
        }
    }

    @Override
    public Object invoke() {
        this.manager.updateCallState(this.call);
        // endCall has already told the listeners of a call that ended
        if (this.call.endedAt == null) {
            this.manager.notifyListeners(this.call);
        }
        return Unit.INSTANCE;
    }
}
