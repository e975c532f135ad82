/*
 * Continuation that stores the resumed value, sets the sign bit of stateFlags, and re-enters
 * owner.run with offset 0 and a null argument, passing itself to continue.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public long offset;
    public Object value;
    public int stateFlags;
    public final RetryOperation owner;

    public RetryContinuation(RetryOperation owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.run(0L, null, this);
    }
}
