/*
 * Stand-in for Compose's Constraints/Size helpers over packed longs (min/max width and height).
 */
package unnamed;

public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    // The first constraints narrowed to lie within the second.
    public static long constrain(long constraints, long bounds) {
        return create(clamp(PackedConstraints.minWidth(constraints), bounds, true), clamp(PackedConstraints.maxWidth(constraints), bounds, true),
                clamp(PackedConstraints.minHeight(constraints), bounds, false), clamp(PackedConstraints.maxHeight(constraints), bounds, false));
    }

    private static int clamp(int value, long bounds, boolean width) {
        int min = width ? PackedConstraints.minWidth(bounds) : PackedConstraints.minHeight(bounds);
        int max = width ? PackedConstraints.maxWidth(bounds) : PackedConstraints.maxHeight(bounds);
        return Math.max(min, Math.min(max, value));
    }

    public static int constrainWidth(long constraints, int width) {
        return Math.max(PackedConstraints.minWidth(constraints), Math.min(PackedConstraints.maxWidth(constraints), width));
    }

    public static int constrainHeight(long constraints, int height) {
        return Math.max(PackedConstraints.minHeight(constraints), Math.min(PackedConstraints.maxHeight(constraints), height));
    }
}
