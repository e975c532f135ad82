/*
 * Stand-in for Compose's TextStyle as the labelled switch row and the top bar build it: colour,
 * font size, weight, letter spacing, text alignment and line height (colours packed sRGB, sizes
 * TextUnits). d is the default style, with everything unspecified.
 */
package unnamed;

public final class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(Color.UNSPECIFIED, 0L, null, 0L, (byte) 0, 0L, 0);
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final byte textAlign;
    public final long lineHeight;

    /** mask records which arguments the caller left at their defaults. */
    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, byte textAlign, long lineHeight, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }
}
