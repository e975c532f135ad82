/*
 * A resume frame for ProcessOwner: p records the result, sets the top bit of resumeLabel while
 * keeping the lower bits, and re-enters owner.resume with this frame.
 */
package unnamed;

public final class ProcessContinuation extends io_2 {
    public Object resultValue;
    public ProcessState stateValue;
    public int resumeLabel;
    public bf buffer;
    public final ProcessOwner owner;

    public ProcessContinuation(ProcessOwner owner, io_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.resultValue = result;
        this.resumeLabel |= 0x80000000;
        return owner.resume(this);
    }
}
