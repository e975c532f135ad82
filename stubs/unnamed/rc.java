/*
 * Stand-in for the DisposableEffect results (obfuscated) of ActionFunction's registrations: invoke
 * undoes one. Kind 2 removes a child from the owner lm1, kind 4 a listener; kind 3 had nothing
 * added; kind 5 releases one use of a WindowInsetsHolder's listener on a view and, at the last,
 * takes the listener off the view.
 */
package unnamed;

import android.view.View;

public final class rc implements Function0 {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public rc(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((lm1) owner).k.remove(item);
                break;
            case 4:
                ((lm1) owner).j.remove(item);
                break;
            case 5: {
                fr1 holder = (fr1) owner;
                View view = (View) item;
                holder.t--;
                if (holder.t == 0) {
                    ip1.a(view, null);
                    bm1.i(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
