/*
 * Stand-in for AndroidX's SDK version checks: the release read once, and the release 36 values
 * (full SDK version, extended-selection action) looked up by name, since the compile platform
 * predates them.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class VersionCompat {
    public static final int initMarker = Build.VERSION.SDK_INT;

    private VersionCompat() {
    }

    // Build.VERSION.SDK_INT_FULL: major release times 100000 plus the minor release.
    public static int sdkIntFull() {
        try {
            return Build.VERSION.class.getField("SDK_INT_FULL").getInt(null);
        } catch (ReflectiveOperationException e) {
            return Build.VERSION.SDK_INT * 100000;
        }
    }

    // AccessibilityAction.ACTION_SET_EXTENDED_SELECTION, or null where the platform lacks it.
    public static Object extendedSelectionAction() {
        try {
            return AccessibilityNodeInfo.AccessibilityAction.class.getField("ACTION_SET_EXTENDED_SELECTION").get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
