/*
 * Stand-in for the Material3 tokens of a labelled switch row: vertical centring, start text
 * alignment, the spacing and paddings (dp), and the label's text size, weight, line height and
 * letter spacing (TextUnits in sp).
 */
package unnamed;

public final class SwitchRowTokens {
    public static final VerticalAlignment VERTICAL_ALIGNMENT = new AxisBias(0.0f);
    /** TextAlign.Start. */
    public static final byte TEXT_ALIGN = 5;
    public static final float SPACING = 12.0f;
    public static final float CONTENT_PADDING = 16.0f;
    public static final float ICON_PADDING = 12.0f;
    public static final long LABEL_FONT_SIZE = sp(14.0f);
    public static final FontWeight LABEL_FONT_WEIGHT = new FontWeight(500);
    public static final long LABEL_LINE_HEIGHT = sp(20.0f);
    public static final long LABEL_LETTER_SPACING = sp(0.1f);

    private SwitchRowTokens() {
    }

    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
