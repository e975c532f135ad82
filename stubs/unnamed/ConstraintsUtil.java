/*
 * Reads packed constraints.
 */
package unnamed;

public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    // the fixed height when min equals max, else the maximum
    public static int heightOf(long constraints) {
        return PackedConstraints.maxHeight(constraints);
    }
}
