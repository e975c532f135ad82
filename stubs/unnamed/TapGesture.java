/*
 * Stand-in for a tap gesture's press handler: a suspend lambda that, given the press scope and the
 * pointer position, reports the position to onTap.
 */
package unnamed;

public final class TapGesture extends SuspendLambda implements Function3 {
    public final GestureState state;
    public final Function1 onTap;
    public final CoroutineScope scope;
    // the packed position of the press this instance runs for
    private Object position;

    public TapGesture(GestureState state, Function1 onTap, CoroutineScope scope, Continuation completion) {
        super(3, completion);
        this.state = state;
        this.onTap = onTap;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object pressScope, Object position, Object completion) {
        TapGesture run = new TapGesture(state, onTap, scope, (Continuation) completion);
        run.position = position;
        return run.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        onTap.invoke(position);
        return Unit.INSTANCE;
    }
}
