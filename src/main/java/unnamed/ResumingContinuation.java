/*
 * Records the value it is resumed with, sets the top bit of labelState, and passes itself back to
 * ContinuationHelper.run with 0L and null.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationBase {
    public PatternHolder job;
    public Object result;
    public int labelState;

    public ResumingContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return ContinuationHelper.run(0L, null, this);
    }
}
