/*
 * Adds text-change type 1 to an accessibility event when the node's config has no value for a81.M
 * but has one for a81.I. A value present for a81.M goes to TagKind.reportUnexpected instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextChanges {
  public static final void updateTextChangeTypes(w71 node, AccessibilityEvent event) {
    r71 config = node.d;
    c81 key = a81.M;
    Object value = config.d.g(key);
    Object missing = null;
    if ((value == null ? null : value) == null) {
      c81 rangeKey = a81.I;
      Object range = config.d.g(rangeKey);
      VersionCompat.setTextChangeTypes(event, ((TextRange) (range != null ? range : missing) != null ? 1 : 0) | VersionCompat.getTextChangeTypes(event));
      return;
    }
    TagKind.reportUnexpected();
  }
}
