/*
 * Runs on a CallManager's call thread (kind 9): ends the bridged call, if any, and shuts the
 * manager's scheduler down, the last step of tearing a bridge down.
 */
package unnamed;

public final class CallManagerTask implements Function0 {
    public final CallManager manager;
    public final byte kind;

    public CallManagerTask(CallManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BridgedCall active = manager.activeCall;
        if (active != null) {
            manager.endCall(active, CallState.CANCELLED);
        }
        manager.scheduler.shutdown();
        return Unit.INSTANCE;
    }
}
