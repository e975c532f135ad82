/*
 * Stand-in for a view attach-state listener that a host view registers and later removes.
 */
package unnamed;

import android.view.View;

public final class Listener2 implements View.OnAttachStateChangeListener {
    public final Function0 onDetached;

    public Listener2(Function0 onDetached) {
        this.onDetached = onDetached;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        onDetached.invoke();
    }
}
