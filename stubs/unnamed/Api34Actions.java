/*
 * Stand-in for AndroidX's API 34 accessibility helper: hands out the platform action constant that
 * exists from release 34 on.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Api34Actions {
    private Api34Actions() {
    }

    public static Object scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
