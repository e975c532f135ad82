/*
 * Runs one of two call timers: action 0 checks for an answer, and any other value checks that
 * media came up. Each acts only if the call is still callManager's active call and the awaited
 * field is still null. So a timer that fires after the call was replaced, answered or given media
 * does nothing. A hit logs a warning and ends the call with NO_ANSWER or INTERNAL_ERROR.
 */
package unnamed;

public final class TimeoutRunnable implements Runnable {
    public final byte action;
    public final CallManager callManager;
    public final BridgedCall call;

    public TimeoutRunnable(CallManager callManager, BridgedCall call, byte b) {
        this.action = b;
        this.callManager = callManager;
        this.call = call;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CallManager callManager = this.callManager;
                BridgedCall session = this.call;
                if (callManager.activeCall == session && session.connectedAt == null) {
                    callManager.logger.warn(session + ": answer timeout");
                    callManager.endCall(session, CallState.NO_ANSWER);
                    break;
                }
                break;
            default:
                CallManager callManager2 = this.callManager;
                BridgedCall session2 = this.call;
                if (callManager2.activeCall == session2 && session2.bridge == null) {
                    callManager2.logger.warn(session2 + ": media did not come up");
                    callManager2.endCall(session2, CallState.INTERNAL_ERROR);
                    break;
                }
                break;
        }
    }
}
