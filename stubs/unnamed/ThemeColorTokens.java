/*
 * Stand-in for Material3's colour-scheme accessors as the switch reads them: the colour scheme
 * local and a token's colour in a scheme.
 */
package unnamed;

public final class ThemeColorTokens {
    public static final LocalProvider localColors = ColorUtils2.LocalColorScheme;

    private ThemeColorTokens() {
    }

    public static long fromToken(ThemeColors scheme, ColorToken token) {
        return scheme.color(token);
    }
}
