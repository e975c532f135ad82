/*
 * Stand-in for Compose's InsetsListener: takes a view's window insets as they are
 * applied and follows insets animations. f: an animation is being prepared, g: one is running,
 * h: the insets saved while it runs.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class InsetsAnimationListener extends WindowInsetsAnimation.Callback
        implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public boolean f;
    public boolean g;
    public WindowInsets h;

    public InsetsAnimationListener() {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // while an animation runs its progress gives the insets; the final ones are kept for its end
        h = insets;
        return insets;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        f = true;
        g = true;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        return insets;
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        f = false;
        g = false;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
