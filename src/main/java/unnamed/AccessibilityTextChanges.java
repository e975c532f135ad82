/*
 * Adds text-change type 1 to an accessibility event when the node's config has no value for SemanticsProperties.EDITABLE_TEXT
 * but has one for SemanticsProperties.TEXT_SELECTION_RANGE. A value present for SemanticsProperties.EDITABLE_TEXT goes to TagKind.reportUnexpected instead.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public abstract class AccessibilityTextChanges {
  public static final void updateTextChangeTypes(SemanticsNode node, AccessibilityEvent event) {
    SemanticsConfiguration config = node.d;
    SemanticsPropertyKey key = SemanticsProperties.EDITABLE_TEXT;
    Object value = config.props.getOrNull(key);
    Object missing = null;
    if ((value == null ? null : value) == null) {
      SemanticsPropertyKey rangeKey = SemanticsProperties.TEXT_SELECTION_RANGE;
      Object range = config.props.getOrNull(rangeKey);
      VersionCompat.setTextChangeTypes(event, ((TextRange) (range != null ? range : missing) != null ? 1 : 0) | VersionCompat.getTextChangeTypes(event));
      return;
    }
    TagKind.reportUnexpected();
  }
}
