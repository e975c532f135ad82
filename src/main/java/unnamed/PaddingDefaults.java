/*
 * Builds fixed padding and minimum-size defaults once, at class load: contentPadding takes two of
 * its four values from DimenTokens and uses 8 for the other two, while textPadding is fixed at 12,
 * 8, 12, 8.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final InsetPadding contentPadding;
    public static final InsetPadding textPadding;
    public static final float minWidth;
    public static final float minHeight;

    static {
        float start = DimenTokens.leadingPadding;
        float end = DimenTokens.trailingPadding;
        contentPadding = new InsetPadding(start, 8.0f, end, 8.0f);
        if (!(end >= 0.0f)) {
            Requirements.fail("Padding must be non-negative");
        }
        textPadding = new InsetPadding(12.0f, 8.0f, 12.0f, 8.0f);
        if (!((8.0f >= 0.0f) & (8.0f >= 0.0f))) {
            Requirements.fail("Padding must be non-negative");
        }
        // Plain constants, independent of the paddings above.
        minWidth = 58.0f;
        minHeight = 40.0f;
    }
}
