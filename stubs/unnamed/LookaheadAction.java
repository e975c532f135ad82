/*
 * Stand-in for the suspend block of a bring-into-view request (Compose's BringIntoViewResponder):
 * it works out the rect the parent must bring into view (task) and completes.
 */
package unnamed;

public final class LookaheadAction extends SuspendLambdaWithArity implements Function2 {
    public final MeasureNode node;
    public final LookaheadDelegate delegate;
    public final DeferredTask measurable;
    public final SwitchTask task;

    public LookaheadAction(MeasureNode node, LookaheadDelegate delegate, DeferredTask measurable, SwitchTask task, Continuation completion) {
        super(2, completion);
        this.node = node;
        this.delegate = delegate;
        this.measurable = measurable;
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LookaheadAction) n((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation n(Continuation completion, Object argument) {
        return new LookaheadAction(node, delegate, measurable, task, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        task.invoke();
        return Unit.INSTANCE;
    }
}
