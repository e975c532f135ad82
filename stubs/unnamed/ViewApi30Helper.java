/*
 * Stand-in for AndroidX's ViewCompat API 30 helper: reads a view's state description.
 */
package unnamed;

import android.view.View;

public final class ViewApi30Helper {
    private ViewApi30Helper() {
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
