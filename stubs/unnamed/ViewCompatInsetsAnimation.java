/*
 * Stand-in for AndroidX ViewCompat's insets-animation part: sets a view's window
 * insets animation callback where the platform has one.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewCompatInsetsAnimation {
    private ViewCompatInsetsAnimation() {
    }

    public static void i(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
