/*
 * Stand-in for AndroidX ViewCompat (obfuscated): sets a view's window insets listener.
 */
package unnamed;

import android.view.View;

public final class ip1 {
    private ip1() {
    }

    public static void a(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
