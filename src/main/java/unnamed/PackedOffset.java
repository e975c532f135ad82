/*
 * Packs an x,y float pair into one long, x in the high word and y in the low word, and does vector
 * arithmetic directly on the bits. Every helper unpacks with intBitsToFloat on the shifted or
 * masked half and repacks with floatToRawIntBits. The instance type only wraps the long, so its
 * equality, hashing and printing all follow the raw bits.
 */
package unnamed;

// Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // x is kept when bit 0 of flags is set (else 0), y is kept when bit 1 is set (else the given value)
    public static long copy(long packed, float y, int flags) {
        float newY;
        float x = (flags & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        if ((flags & 2) != 0) {
            // Masking before the int cast keeps only the low word, so x's bits never leak into y.
            newY = Float.intBitsToFloat((int) (packed & 4294967295L));
        } else {
            newY = y;
        }
        // The mask on y matters: without it a negative y would sign-extend and overwrite all of
        // x's bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(newY) & 4294967295L);
    }

    public static final boolean areEqual(long a, long b) {
        // Bitwise comparison, so 0.0 and -0.0 differ, and two identical NaN patterns count as
        // equal.
        return a == b;
    }

    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        // Squares are summed in float and then widened to double for the root, e.g. x=3, y=4 gives
        // sqrt(25)=5.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final long minus(long packed, long other) {
        // Componentwise, e.g. (5, 2) minus (1, 3) packs (4, -1).
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (other >> 32)) + Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + Float.intBitsToFloat((int) (packed & 4294967295L));
        // Operands are read in the other order from minus, but float addition is commutative, so
        // (1, 2) plus (3, 4) still packs (4, 6).
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public static final long times(long packed, float factor) {
        // Both halves are scaled by the same factor, e.g. factor 2 turns (1.5, -3) into (3, -6).
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static String describe(long packed) {
        // both halves holding the canonical NaN (sign ignored) mark the unspecified value
        if ((0x7fffffff7fffffffL & packed) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        // Otherwise each half goes through LayoutUtils.formatFloat, giving text of the form
        // Offset(x, y).
        return Formatting.concat("Offset(", LayoutUtils.formatFloat(Float.intBitsToFloat((int) (packed >> 32))), ", ", LayoutUtils.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))), ")");
    }

    public final boolean equals(Object other) {
        // Matches areEqual and hashCode, so boxed and packed comparisons agree.
        return (other instanceof PackedOffset) && this.packedValue == ((PackedOffset) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
}
