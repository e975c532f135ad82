/*
 * Stand-in for AndroidX's OnApplyWindowInsetsListener: gets a view's insets and returns what is
 * left for its children.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
