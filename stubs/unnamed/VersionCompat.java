/*
 * Stand-in for AndroidX's SDK version checks: the release read once, and the release 36 values
 * (full SDK version, extended-selection action) and release 37's event text change types looked up
 * by name, since the compile platform predates them.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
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

    // AccessibilityEvent.getTextChangeTypes (release 37), 0 where the platform lacks it.
    public static int getTextChangeTypes(AccessibilityEvent event) {
        try {
            return (Integer) AccessibilityEvent.class.getMethod("getTextChangeTypes").invoke(event);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    // AccessibilityEvent.setTextChangeTypes (release 37); nothing where the platform lacks it.
    public static void setTextChangeTypes(AccessibilityEvent event, int types) {
        try {
            AccessibilityEvent.class.getMethod("setTextChangeTypes", int.class).invoke(event, types);
        } catch (ReflectiveOperationException e) {
            // older release: the event carries no text change types
        }
    }
}
