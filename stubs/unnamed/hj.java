/*
 * Stand-in for Compose's Color value class: sRGB colour as ARGB in the high 32 bits of a long.
 */
package unnamed;

public final class hj {
    // Black
    public static final long b = 0xff000000L << 32;
    // Transparent
    public static final long c = 0L;
    public final long a;

    public hj(long a) {
        this.a = a;
    }

    // The colour with its alpha replaced.
    public static long b(long color, float alpha) {
        long a8 = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffL << 32) | (a8 << 56);
    }

    public static float c(long color) {
        return ((color >>> 56) & 0xff) / 255f;
    }

    public static float d(long color) {
        return ((color >>> 32) & 0xff) / 255f;
    }

    public static float f(long color) {
        return ((color >>> 40) & 0xff) / 255f;
    }

    public static float g(long color) {
        return ((color >>> 48) & 0xff) / 255f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hj && ((hj) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
