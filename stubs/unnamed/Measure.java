/*
 * Stand-in for an accessibility node being reported: the AccessibilityNodeInfo to fill.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class Measure {
    public final AccessibilityNodeInfo info;

    public Measure(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
