/*
 * Reads packed constraints (min/max width and height).
 */
package unnamed;

public final class IntPairUtils {
    private IntPairUtils() {
    }

    public static int minWidth(long c) {
        return PackedConstraints.minWidth(c);
    }

    public static int maxWidth(long c) {
        return PackedConstraints.maxWidth(c);
    }

    public static int minHeight(long c) {
        return PackedConstraints.minHeight(c);
    }

    public static int maxHeight(long c) {
        return PackedConstraints.maxHeight(c);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }
}
