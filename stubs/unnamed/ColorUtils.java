/*
 * Stand-in for Compose's Color companion as the compiled code reads it: named colours (packed sRGB
 * longs), the colour text form, and the converter that turns a Color into an animation vector
 * (alpha, red, green, blue, each 0 to 1; ColorConverterFunction turns it back).
 */
package unnamed;

public final class ColorUtils {
    /** Read by compiled code only to load the companion; carries no value. */
    public static final int MARKER = 0;
    /** Black, the default fill of vector icons. */
    public static final long iconColor = Color.fromArgb(0xFF000000L);
    /** Red, the stroke of the layout bounds debug paint. */
    public static final long StrokeColor = Color.fromArgb(0xFFFF0000L);
    public static final Function1 sRgbConverter = new Function1() {
        @Override
        public Object invoke(Object color) {
            long argb = ((Color) color).value >>> 32;
            return new AnimationVector4D(channel(argb >>> 24), channel(argb >>> 16), channel(argb >>> 8), channel(argb));
        }
    };

    private ColorUtils() {
    }

    private static float channel(long bits) {
        return (bits & 0xFF) / 255.0f;
    }

    public static String format(long color) {
        return new Color(color).toString();
    }
}
