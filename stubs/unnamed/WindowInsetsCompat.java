/*
 * Stand-in for AndroidX's WindowInsetsCompat: wraps the platform WindowInsets of a view in an
 * implementation that reads and consumes them. CONSUMED holds insets with nothing left.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);
    public final InsetsSnapshot insets;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.insets = new InsetsImplConsumable(this, platformInsets);
    }

    // The view would supply root-view insets; none are tracked here.
    public static WindowInsetsCompat wrap(View view, WindowInsets platformInsets) {
        return new WindowInsetsCompat(platformInsets);
    }
}
