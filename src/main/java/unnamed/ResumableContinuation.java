/*
 * Keeps the saved state of a suspended le.a call, so p can store the resumed value, flag the
 * resumption and hand this same object back to le.a.
 */
package unnamed;

/**
 * Continuation of a suspend function in {@link le}; resuming it re-enters that function.
 */
public final class ResumableContinuation extends ContinuationBase {
    public final SuspendFunctionOwner owner;

    public int label;

    public int completedSteps;

    /** The value this continuation was last resumed with. */
    public Object pendingValue;

    /** State of the suspend function; the sign bit marks a resumption. */
    public int stateBits;

    public GeometryRect result;

    public Object[] savedArgs;

    public ResumableContinuation(SuspendFunctionOwner owner,
                                 ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.pendingValue = value;
        this.stateBits |= Integer.MIN_VALUE;
        // The object itself, not a new one, is passed as the continuation, so le.a sees the fields
        // saved before suspension.
        return owner.a(null, this);
    }
}
