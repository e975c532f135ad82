/*
 * A resume frame for ResumeCalls.resume: p stores the result, sets the top bit of resumeLabel
 * without clearing lower bits, and re-enters with null, 0L and this frame.
 */
package unnamed;

public final class SuspendResumeContinuation extends io_2 {

    public FrameState frameState;
    public CallHolder callState;
    public Object resultValue;
    public int resumeLabel;

    public SuspendResumeContinuation(ho continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object result) {
        this.resultValue = result;
        this.resumeLabel |= 0x80000000;
        return ResumeCalls.resume(null, 0L, this);
    }
}
