/*
 * Stand-in for a suspend lambda; kind 1 is the pointer input coroutine a
 * SuspendingPointerInputNode launches: it runs the node's handler in the node's pointer scope.
 */
package unnamed;

public final class PointerInputCoroutineLambda extends SuspendLambda implements Function2 {
    public final Object target;
    public final byte kind;
    // set once the handler has been started, so the resume after it suspended completes the lambda
    private boolean started;

    public PointerInputCoroutineLambda(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PointerInputCoroutineLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new PointerInputCoroutineLambda(target, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        SuspendingPointerInputNode node = (SuspendingPointerInputNode) target;
        Object outcome = node.handler.invoke(node, this);
        return outcome == Suspension.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
