/*
 * Stores two signed ints in one long, so pairs can be added, subtracted, compared and printed
 * without allocating; the static methods work on raw longs and the class wraps one for equals,
 * hashCode and toString.
 */
package unnamed;

/**
 * Two signed 32-bit integers packed into one long:
 * high 32 bits = first, low 32 bits = second.
 */
public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(final long packed) {
        this.packed = packed;
    }

    /** Format as a readable tuple, for example (1, 2). */
    public static String formatPacked(final long packed) {
        String str;
        str = Formatting.join(
                (int) (packed >> 32),
                "(",
                ", ",
                ")",
                (int) (packed & 4294967295L));
        return str;
    }

    /** Check the two packed longs for bit equality. */
    public static final boolean areEqual(final long a, final long b) {
        return a == b;
    }

    /** Add two pairs component by component. */
    public static final long plus(final long a, final long b) {
        // Each half is added as an int, so overflow wraps inside that half; the low sum is masked
        // before the OR so its sign bits can't spill into the high half, e.g. (1, -1) plus (2, 3)
        // gives (3, 2).
        return (long) ((int) (a >> 32) + (int) (b >> 32)) << 32
                | (int) (a & 4294967295L) + (int) (b & 4294967295L) & 4294967295L;
    }

    /** Subtract two pairs component by component. */
    public static final long minus(final long a, final long b) {
        // Same layout as plus: (5, 0) minus (2, 1) gives (3, -1), with the -1 kept to the low 32
        // bits by the mask.
        return (long) ((int) (a >> 32) - (int) (b >> 32)) << 32
                | (int) (a & 4294967295L) - (int) (b & 4294967295L) & 4294967295L;
    }

    /** Two instances are equal when their packed longs are equal. */
    @Override
    public final boolean equals(final Object that) {
        if (that instanceof PackedIntPair && packed == ((PackedIntPair) that).packed) {
            return true;
        }
        return false;
    }

    /** Hash the packed long. */
    @Override
    public final int hashCode() {
        return Long.hashCode(packed);
    }

    /** Format as a readable tuple, for example (1, 2). */
    @Override
    public final String toString() {
        return formatPacked(packed);
    }
}
