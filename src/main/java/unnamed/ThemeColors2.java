/*
 * Holds shared eq color constants, each built from four float components, plus a Logger created
 * with code 11.
 */
package unnamed;

public abstract class ThemeColors2 {

    public static final CubicBezierEasing primaryColor = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
    }

    public static final CubicBezierEasing tertiaryColor = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);

    public static final Logger logger = new Logger((byte) 11);
}
