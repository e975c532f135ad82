/*
 * Stand-in for Material3's colour-scheme accessors: the composition local of the colour scheme
 * (under the names callers read it by; nothing provides another, so the baseline scheme is used)
 * and a token's colour in a scheme.
 */
package unnamed;

public final class ColorUtils2 {
    public static final LocalProvider LocalColorScheme = new LocalProvider(ColorScheme::new, (byte) 0);
    public static final LocalProvider a = LocalColorScheme;
    public static final LocalProvider localThemeColors = LocalColorScheme;

    private ColorUtils2() {
    }

    public static long fromToken(ColorScheme scheme, ColorToken token) {
        return scheme.color(token);
    }
}
