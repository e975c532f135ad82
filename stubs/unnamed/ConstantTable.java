/*
 * Stand-in for Compose's ScatterMap sizing helpers: tables hold a power of two minus one slots,
 * filled at most to 7/8, and EMPTY_CONTROL is the control word group of an empty table.
 */
package unnamed;

public final class ConstantTable {
    /** All slots empty (0x80 bytes) and the sentinel (0xFF) at the end. */
    public static final long[] EMPTY_CONTROL = {0x80808080808080FFL, -1L};

    private ConstantTable() {
    }

    /** The smallest 2^n - 1 at least n. */
    public static int bucketCount(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** The slots needed to hold n elements without growing. */
    public static int capacityFor(int n) {
        return n == 7 ? 8 : n + (n - 1) / 7;
    }

    /** How many elements a table of the capacity holds before it grows. */
    public static int growthLeft(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
