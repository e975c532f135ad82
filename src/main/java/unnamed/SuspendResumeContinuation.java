/*
 * A resume frame for ResumeCalls.resume: p stores the result, sets the top bit of resumeLabel
 * without clearing lower bits, and re-enters with null, 0L and this frame.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {

    public FrameState frameState;
    public CallHolder callState;
    public Object resultValue;
    public int resumeLabel;

    public SuspendResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeLabel |= 0x80000000;
        return ResumeCalls.resume(null, 0L, this);
    }
}
