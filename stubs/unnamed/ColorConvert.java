/*
 * Converts packed colours to and from ARGB ints.
 */
package unnamed;

public final class ColorConvert {
    private ColorConvert() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromArgb(Integer argb) {
        return ((long) argb.intValue()) << 32;
    }
}
