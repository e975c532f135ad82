/*
 * Stand-in for Material3's Typography: the baseline type scale (sizes and line heights in sp,
 * weights) and its emphasized variants, in the order ThemeTokens.resolveToken reads them by token.
 */
package unnamed;

public class TokenSet extends StatusPanelTypography {
    public final Route bodyLarge;
    public final Route bodyMedium;
    public final Route bodySmall;
    public final Route displayLarge;
    public final Route displayMedium;
    public final Route displaySmall;
    public final Route headlineLarge;
    public final Route headlineMedium;
    public final Route headlineSmall;
    public final Route labelLarge;
    public final Route labelMedium;
    public final Route labelSmall;
    public final Route titleLarge;
    public final Route titleMedium;
    public final Route titleSmall;
    public final Route bodyLargeEmphasized;
    public final Route bodyMediumEmphasized;
    public final Route bodySmallEmphasized;
    public final Route displayLargeEmphasized;
    public final Route displayMediumEmphasized;
    public final Route displaySmallEmphasized;
    public final Route headlineLargeEmphasized;
    public final Route headlineMediumEmphasized;
    public final Route headlineSmallEmphasized;
    public final Route labelLargeEmphasized;
    public final Route labelMediumEmphasized;
    public final Route labelSmallEmphasized;
    public final Route titleLargeEmphasized;
    public final Route titleMediumEmphasized;
    public final Route titleSmallEmphasized;

    public TokenSet() {
        this(new Route[]{
                style(16, 24, 400),
                style(14, 20, 400),
                style(12, 16, 400),
                style(57, 64, 400),
                style(45, 52, 400),
                style(36, 44, 400),
                style(32, 40, 400),
                style(28, 36, 400),
                style(24, 32, 400),
                style(14, 20, 500),
                style(12, 16, 500),
                style(11, 16, 500),
                style(22, 28, 400),
                style(16, 24, 500),
                style(14, 20, 500),
                style(16, 24, 500),
                style(14, 20, 500),
                style(12, 16, 500),
                style(57, 64, 500),
                style(45, 52, 500),
                style(36, 44, 500),
                style(32, 40, 500),
                style(28, 36, 500),
                style(24, 32, 500),
                style(14, 20, 700),
                style(12, 16, 700),
                style(11, 16, 700),
                style(22, 28, 500),
                style(16, 24, 700),
                style(14, 20, 700)});
    }

    private TokenSet(Route[] styles) {
        super(styles[14], styles[2]);
        this.bodyLarge = styles[0];
        this.bodyMedium = styles[1];
        this.bodySmall = styles[2];
        this.displayLarge = styles[3];
        this.displayMedium = styles[4];
        this.displaySmall = styles[5];
        this.headlineLarge = styles[6];
        this.headlineMedium = styles[7];
        this.headlineSmall = styles[8];
        this.labelLarge = styles[9];
        this.labelMedium = styles[10];
        this.labelSmall = styles[11];
        this.titleLarge = styles[12];
        this.titleMedium = styles[13];
        this.titleSmall = styles[14];
        this.bodyLargeEmphasized = styles[15];
        this.bodyMediumEmphasized = styles[16];
        this.bodySmallEmphasized = styles[17];
        this.displayLargeEmphasized = styles[18];
        this.displayMediumEmphasized = styles[19];
        this.displaySmallEmphasized = styles[20];
        this.headlineLargeEmphasized = styles[21];
        this.headlineMediumEmphasized = styles[22];
        this.headlineSmallEmphasized = styles[23];
        this.labelLargeEmphasized = styles[24];
        this.labelMediumEmphasized = styles[25];
        this.labelSmallEmphasized = styles[26];
        this.titleLargeEmphasized = styles[27];
        this.titleMediumEmphasized = styles[28];
        this.titleSmallEmphasized = styles[29];
    }

    private static Route style(int fontSize, int lineHeight, int fontWeight) {
        return new Route(new Route.Appearance(Color.UNSPECIFIED, sp(fontSize), fontWeight), sp(lineHeight), 0);
    }

    /** A TextUnit in sp, packed as Compose packs it (unit type in the high word, float bits in the low). */
    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
