/*
 * Stand-in for AndroidX's ViewCompat API 28 helpers: reads a view's accessibility flags and pane
 * title.
 */
package unnamed;

import android.view.View;

public final class ViewApi28Helper {
    private ViewApi28Helper() {
    }

    public static boolean isScreenReaderFocusable(View view) {
        return view.isScreenReaderFocusable();
    }

    public static boolean isHeading(View view) {
        return view.isAccessibilityHeading();
    }

    public static CharSequence getPaneTitle(View view) {
        return view.getAccessibilityPaneTitle();
    }
}
