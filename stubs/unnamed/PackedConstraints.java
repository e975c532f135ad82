/*
 * Stand-in for Compose's Constraints: min/max width and height packed in a long, 16 bits each (0xffff = unbounded).
 */
package unnamed;

public final class PackedConstraints {
    // the packed value 0xffff marks an unbounded maximum
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xffff;
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth, 0) | pack(maxWidth, 16) | pack(minHeight, 32) | pack(maxHeight, 48);
    }

    private static long pack(int value, int shift) {
        int stored = value == INFINITY || value >= UNBOUNDED ? UNBOUNDED : Math.max(0, value);
        return ((long) stored) << shift;
    }

    private static int unpack(long constraints, int shift) {
        int stored = (int) ((constraints >>> shift) & UNBOUNDED);
        return stored == UNBOUNDED ? INFINITY : stored;
    }

    public static int minWidth(long constraints) {
        int v = unpack(constraints, 0);
        return v == INFINITY ? 0 : v;
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints, 16);
    }

    public static int minHeight(long constraints) {
        int v = unpack(constraints, 32);
        return v == INFINITY ? 0 : v;
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    // Kotlin's copy with defaults: each bit of mask keeps the old value in place of the argument (1 minW, 2 maxW, 4 minH, 8 maxH).
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return of((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }
}
