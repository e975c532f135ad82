/*
 * Stand-in for the suspend lambda an DispatcherNode owner runs in its effect scope; the owner
 * has no events of its own to wait for here, so the body completes at once.
 */
package unnamed;

public final class DispatcherNodeEffect extends SuspendLambdaWithArity implements Function2 {
    public final DispatcherNode owner;

    public DispatcherNodeEffect(DispatcherNode owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DispatcherNodeEffect) n((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object argument) {
        return new DispatcherNodeEffect(owner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
