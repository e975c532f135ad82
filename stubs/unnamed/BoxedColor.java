/*
 * Stand-in for Compose's Color value class: sRGB colour as ARGB in the high 32 bits of a long.
 */
package unnamed;

public final class BoxedColor {
    // Black
    public static final long b = 0xff000000L << 32;
    // Transparent
    public static final long c = 0L;
    public final long value;

    public BoxedColor(long a) {
        this.value = a;
    }

    // The colour with its alpha replaced.
    public static long b(long color, float alpha) {
        long a8 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffL << 32) | (a8 << 56);
    }

    public static float c(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float red(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxedColor && ((BoxedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
