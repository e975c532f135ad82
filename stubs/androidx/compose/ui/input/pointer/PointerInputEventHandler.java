/*
 * Stand-in for Compose's PointerInputEventHandler: the suspending block a pointerInput modifier
 * runs in its pointer input scope.
 */
package androidx.compose.ui.input.pointer;

import unnamed.Continuation;
import unnamed.PointerInputContext;

public interface PointerInputEventHandler {
    Object invoke(PointerInputContext scope, Continuation continuation);
}
