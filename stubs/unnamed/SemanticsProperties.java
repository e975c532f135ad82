/*
 * Stand-in for Compose's SemanticsProperties: the keys the app's accessibility and
 * scroll-capture code looks up.
 */
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsPropertyKey DISABLED = new SemanticsPropertyKey("Disabled");
    public static final SemanticsPropertyKey CONTENT_TYPE = new SemanticsPropertyKey("ContentType");
    public static final SemanticsPropertyKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsPropertyKey("VerticalScrollAxisRange");
    public static final SemanticsPropertyKey TEXT_SELECTION_RANGE = new SemanticsPropertyKey("TextSelectionRange");
    public static final SemanticsPropertyKey EDITABLE_TEXT = new SemanticsPropertyKey("EditableText");

    private SemanticsProperties() {
    }
}
