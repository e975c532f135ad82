/*
 * Pointer input handler that, on each invocation, builds a tap gesture from the stored state, tap
 * callback and scope, together with a long-press adapter around the long-press callback. It then
 * runs both through runWithContext inside a GestureRunnable bound to the pointer scope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final GestureState state;
    public final Function1 onTap;
    public final CoroutineScope scope;
    public final Function1 onLongPress;

    public SuspendPointerHandler(GestureState state, Function1 onTap, CoroutineScope scope, Function1 onLongPress) {
        this.state = state;
        this.onTap = onTap;
        this.scope = scope;
        this.onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(PointerInputContext pointerInputScope, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        TapGesture tapGesture = new TapGesture(this.state, this.onTap, coroutineScope, null);
        LongPressAdapter longPressAdapter = new LongPressAdapter(this.onLongPress, (byte) 5);
        Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        Object withContext = GeneralUtils.runWithContext(new GestureRunnable(pointerInputScope, tapGesture, longPressAdapter, new ScopeWrapper(pointerInputScope), null, (byte) 6), continuation);
        Unit unit = Unit.INSTANCE;
        // The suspension marker is passed through unchanged so the caller suspends; any completed
        // result is reported as Unit instead.
        return withContext == Suspension.COROUTINE_SUSPENDED ? withContext : unit;
    }
}
