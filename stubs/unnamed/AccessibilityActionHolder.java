/*
 * Stand-in for AndroidX's AccessibilityActionCompat as kept in a view's accessibility-actions tag:
 * holds the platform AccessibilityNodeInfo.AccessibilityAction.
 */
package unnamed;

public final class AccessibilityActionHolder {
    public final Object action;

    public AccessibilityActionHolder(Object action) {
        this.action = action;
    }
}
