/*
 * Continuation that saves the resumed value in result, sets the sign bit of stateFlags, and
 * re-enters SuspendHelpers.resume with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public FlowOwner owner;
    public FlowSource flow;
    public Object result;
    public int stateFlags;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SuspendHelpers.resume(null, null, this);
    }
}
