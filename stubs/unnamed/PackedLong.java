/*
 * Compares packed long values.
 */
package unnamed;

public final class PackedLong {
    private PackedLong() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
