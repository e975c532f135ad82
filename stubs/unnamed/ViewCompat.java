/*
 * Stand-in for AndroidX ViewCompat: sets a view's window insets listener.
 */
package unnamed;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static void a(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
