/*
 * Stand-in for Compose's Color: a packed colour value boxed as an object, with the helpers the code
 * uses on raw packed colours. An sRGB colour keeps its ARGB bits in the high 32 bits and colour
 * space id 0 in the low 6 bits; 16 is the unspecified colour.
 */
package unnamed;

public final class Color {
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    // The colour space of a packed colour, identified by its low 6 bits.
    public static Vector4f toVector(long color) {
        return new Vector4f((int) (color & 0x3F));
    }

    // The same sRGB colour with its alpha replaced.
    public static long copyAlpha(long color, float alpha) {
        long argb = color >>> 32;
        long alphaBits = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return fromArgb((argb & 0x00FFFFFFL) | (alphaBits << 24));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Color(" + Long.toHexString(this.value >>> 32) + ")";
    }
}
