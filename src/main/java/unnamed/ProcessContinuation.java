/*
 * A resume frame for ProcessOwner: p records the result, sets the top bit of resumeLabel while
 * keeping the lower bits, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public Object resultValue;
    public ProcessState stateValue;
    public int resumeLabel;
    public ContinuationSavedValue buffer;
    public final ProcessOwner owner;

    public ProcessContinuation(ProcessOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeLabel |= 0x80000000;
        return owner.resume(this);
    }
}
