/*
 * Stand-in for the body of Compose's tap gesture detector (kind 6), run in its own coroutine
 * scope with the pointer scope, the press handler, the long-press callback and the press scope.
 * The stand-in delivers no pointer events (clicks reach the views as OnClickListener), so no
 * gesture ever arrives and the body ends at once.
 */
package unnamed;

public final class GestureRunnable extends SuspendLambda implements Function2 {
    public final PointerInputContext pointerScope;
    public final TapGesture onPress;
    public final LongPressAdapter onLongPress;
    public final ScopeWrapper pressScope;
    public final byte kind;

    public GestureRunnable(PointerInputContext pointerScope, TapGesture onPress, LongPressAdapter onLongPress, ScopeWrapper pressScope,
            Continuation completion, byte kind) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onLongPress = onLongPress;
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((GestureRunnable) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return new GestureRunnable(pointerScope, onPress, onLongPress, pressScope, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
