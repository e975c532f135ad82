/*
 * Stand-in for Compose's TextStyle: how text is drawn (appearance: colour, size, weight) and laid
 * out (line height, alignment). sameLayout tells whether two styles lay text out alike;
 * Appearance.sameAs whether they draw alike.
 */
package unnamed;

public final class Route {
    public final Appearance appearance;
    // packed TextUnit
    public final long lineHeight;
    public final int textAlign;

    public Route(Appearance appearance, long lineHeight, int textAlign) {
        this.appearance = appearance;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
    }

    public boolean sameLayout(Route other) {
        return this == other || (appearance.fontSize == other.appearance.fontSize
                && appearance.fontWeight == other.appearance.fontWeight
                && lineHeight == other.lineHeight && textAlign == other.textAlign);
    }

    // Compose's SpanStyle: colour (packed Color), font size (packed TextUnit) and weight (100-900).
    public static final class Appearance {
        public final long color;
        public final long fontSize;
        public final int fontWeight;

        public Appearance(long color, long fontSize, int fontWeight) {
            this.color = color;
            this.fontSize = fontSize;
            this.fontWeight = fontWeight;
        }

        public boolean sameAs(Appearance other) {
            return this == other || color == other.color;
        }
    }
}
