/*
 * Stand-in for Compose's text field measure policy as the placement pass reads it: the horizontal
 * padding beside icons (dp), the label's alignment, the content padding, and whether a single-line
 * field centres its parts vertically.
 */
package unnamed;

public final class TextFieldPolicy {
    public final float horizontalPadding;
    public final LabelAlignment alignment;
    public final Insets paddingValues;
    public final boolean centered;

    public TextFieldPolicy(float horizontalPadding, LabelAlignment alignment, Insets paddingValues, boolean centered) {
        this.horizontalPadding = horizontalPadding;
        this.alignment = alignment;
        this.paddingValues = paddingValues;
        this.centered = centered;
    }

    /**
     * The y of item in a field height pixels tall, moved down by offset: centred when the policy
     * centres, else at topPadding, and never above the middle of the label.
     */
    public static int verticalOffset(int offset, TextFieldPolicy policy, int height, int topPadding, MeasuredItem label, MeasuredItem item) {
        int position = policy.centered ? Math.round((height - item.height) / 2.0f) : topPadding;
        return offset + Math.max(position, label != null ? label.height / 2 : 0);
    }
}
