/*
 * Stand-in for AndroidX's WindowInsetsAnimationCompat.Callback: the steps of an inset animation,
 * with the dispatch mode (0 stop, 1 continue on to children).
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallbackBase {
    public final int dispatchMode;

    public InsetsAnimationCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public abstract void onPrepare(ValueHolder animation);

    public abstract WindowInsetsAdapter onStart(ValueHolder animation, WindowInsetsAdapter bounds);

    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public abstract void onEnd(ValueHolder animation);
}
