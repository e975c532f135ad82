/*
 * Resuming stores the incoming result, sets the sign bit of label and re-enters body.c with this
 * object as its continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationBase {

    public Function1 completion;
    public Object result;
    public int label;
    public final MonotonicFrameClock body;

    public ContinuationImpl2(MonotonicFrameClock suspendLambda, Continuation continuation) {
        super(continuation);
        this.body = suspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        label |= -2147483648;
        return body.awaitFrame(null, this);
    }
}
