/*
 * Compares packed sizes.
 */
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }
}
