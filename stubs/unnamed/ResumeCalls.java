/*
 * A suspending wait on a frame state: suspends for the given time, then gives back the state it
 * was called on.
 */
package unnamed;

public final class ResumeCalls {
    private ResumeCalls() {
    }

    public static Object resume(FrameState state, long delayMillis, Continuation continuation) {
        SuspendResumeContinuation frame;
        if (continuation instanceof SuspendResumeContinuation && (((SuspendResumeContinuation) continuation).resumeLabel & Integer.MIN_VALUE) != 0) {
            frame = (SuspendResumeContinuation) continuation;
            frame.resumeLabel -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendResumeContinuation(continuation);
        }
        Object result = frame.resultValue;
        if (frame.resumeLabel == 0) {
            Results.throwOnFailure(result);
            frame.frameState = state;
            frame.resumeLabel = 1;
            if (DispatcherPool.delay(delayMillis, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            return state;
        }
        Results.throwOnFailure(result);
        return frame.frameState;
    }
}
