/*
 * Stand-in for AndroidX's AccessibilityDelegateCompat: wraps the platform's default
 * View.AccessibilityDelegate and supplies no node provider of its own.
 */
package unnamed;

import android.view.View;

public class ViewAccessibilityDelegate {
    public final View.AccessibilityDelegate originalDelegate;

    public ViewAccessibilityDelegate() {
        this.originalDelegate = new View.AccessibilityDelegate();
    }

    // A null provider leaves node handling to the platform.
    public SwitchBackend getNodeProvider(View view) {
        return null;
    }
}
