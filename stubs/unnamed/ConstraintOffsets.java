/*
 * Stand-in for Compose's Constraints.offset: grows or shrinks constraints by a horizontal and vertical amount.
 */
package unnamed;

public final class ConstraintOffsets {
    private ConstraintOffsets() {
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        return PackedConstraints.of(add(PackedConstraints.minWidth(constraints), horizontal), add(PackedConstraints.maxWidth(constraints), horizontal),
                add(PackedConstraints.minHeight(constraints), vertical), add(PackedConstraints.maxHeight(constraints), vertical));
    }

    private static int add(int value, int delta) {
        return value == PackedConstraints.INFINITY ? value : Math.max(0, value + delta);
    }
}
