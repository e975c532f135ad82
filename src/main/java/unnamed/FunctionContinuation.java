/*
 * A resume frame for ContinuationOwner: p stores the result it is resumed with, sets the top bit
 * of resumeLabel, and re-enters owner.resume with null and this frame.
 */
package unnamed;

public final class FunctionContinuation extends ContinuationBase {

    public Object resumeValue;
    public int resumeLabel;
    public Object resultHolder;
    public final ContinuationOwner owner;

    public FunctionContinuation(ContinuationOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        // The OR sets only the sign bit, so whatever label bits are already stored below it stay
        // intact.
        this.resumeLabel |= 0x80000000;
        return owner.resume(null, this);
    }
}
