/*
 * Stand-in for Material 3's typography: a is the composition local holding it (the screens'
 * token set), a(token, composer) the text style of a token, its font size as a packed sp TextUnit
 * and the other values unspecified.
 */
package unnamed;

public final class MaterialTypography {
    public static final LocalProvider a = ThemeTokens.tokenKey;

    private MaterialTypography() {
    }

    public static TextStyle a(TypographyToken token, Composer composer) {
        long fontSize = 1L << 32 | Float.floatToRawIntBits(token.fontSizeSp) & 0xffffffffL;
        return new TextStyle(Color.UNSPECIFIED, fontSize, null, 0L, (byte) 0, 0L, 0);
    }
}
