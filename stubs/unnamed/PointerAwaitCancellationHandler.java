/*
 * Stand-in for a cancellation handler; kind 3: when the wait for a pointer block is
 * cancelled, the block's pending wait for an event is cancelled with the same cause.
 */
package unnamed;

public final class PointerAwaitCancellationHandler implements Function1 {
    public final Object target;
    public final byte kind;

    public PointerAwaitCancellationHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        PointerEventHandlerCoroutine task = (PointerEventHandlerCoroutine) target;
        CancellableContinuationImpl awaiter = task.f;
        task.f = null;
        if (awaiter != null) {
            awaiter.cancel((Throwable) cause);
        }
        return Unit.INSTANCE;
    }
}
