/*
 * Stand-in for Material 3's colour scheme lookup: a is the composition local holding the scheme
 * (a light scheme by default), c gives a scheme's colour for a token.
 */
package unnamed;

public final class ColorSchemeKt {
    public static final LocalProvider LOCAL_COLOR_SCHEME = new LocalProvider(() -> new TokenColorScheme(0xff1d1b2000000000L), (byte) 0);

    private ColorSchemeKt() {
    }

    public static long colorForToken(TokenColorScheme scheme, Object token) {
        Object color = scheme.colors.get(token);
        return color != null ? (Long) color : scheme.onSurfaceColor;
    }
}
