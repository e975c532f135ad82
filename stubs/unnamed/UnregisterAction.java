/*
 * Stand-in for the DisposableEffect results of ActionFunction's registrations: invoke
 * undoes one. Kind 2 removes a child from the owner DispatcherNode, kind 4 a listener; kind 3 had nothing
 * added; kind 5 releases one use of a WindowInsetsHolder's listener on a view and, at the last,
 * takes the listener off the view.
 */
package unnamed;

import android.view.View;

public final class UnregisterAction implements Function0 {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public UnregisterAction(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((DispatcherNode) owner).children.remove(item);
                break;
            case 4:
                ((DispatcherNode) owner).listeners.remove(item);
                break;
            case 5: {
                WindowInsetsHolder holder = (WindowInsetsHolder) owner;
                View view = (View) item;
                holder.listenerUseCount--;
                if (holder.listenerUseCount == 0) {
                    ViewCompat.a(view, null);
                    ViewCompatInsetsAnimation.i(view, null);
                    view.removeOnAttachStateChangeListener(holder.insetsListener);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
