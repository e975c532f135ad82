/*
 * Stores the resumed value, sets the top bit of label and then calls owner.i again with 0L, null
 * and this object.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PointerEventHandlerCoroutine owner;
    public StandaloneCoroutine callback;

    public ResultContinuation(PointerEventHandlerCoroutine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withTimeout(0L, null, this);
    }
}
