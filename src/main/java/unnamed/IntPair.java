/*
 * Value wrapper for two ints packed into one long, with the high int in the upper 32 bits.
 * Equality and hashCode both come from the packed long.
 */
package unnamed;

public final class IntPair {
    public final long packed;
    
    public IntPair(long packedValue) {
        this.packed = packedValue;
    }

    public static long pack(int high, int low) {
        // Masking low stops a negative value from sign-extending into the high half. For example,
        // pack(1, -1) gives 0x00000001FFFFFFFF, which toString prints as (1, -1).
        long value = ((long) high << 32) | ((long) low & 0xffffffffL);
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isSameClass = other instanceof IntPair;
        if (!isSameClass) return false;
        long a = this.packed;
        long b = ((IntPair) other).packed;
        boolean isEqual = a == b;
        if (!isEqual) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        int high = (int) (packed >> 32);
        int low = (int) (packed & 0xffffffffL);
        return "(" + high + ", " + low + ")";
    }
    
}
