/*
 * Stand-in for a Material 3 typography token: a text style's name and font size in sp.
 */
package unnamed;

public final class TypographyToken {
    public final String name;
    public final float fontSizeSp;

    public TypographyToken(String name, float fontSizeSp) {
        this.name = name;
        this.fontSizeSp = fontSizeSp;
    }
}
