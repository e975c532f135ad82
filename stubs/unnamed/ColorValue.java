/*
 * Stand-in for Compose's Color held as an object: the packed colour and its ARGB int.
 */
package unnamed;

public final class ColorValue {
    // Color.Unspecified
    public static final long DEFAULT = 16L;
    public final long value;
    public final int argb;

    public ColorValue(long value) {
        this.value = value;
        this.argb = ColorConvert.toArgb(value);
    }
}
