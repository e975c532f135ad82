/*
 * Builds packed constraints from bounds.
 */
package unnamed;

public final class ConstraintBuilder {
    private ConstraintBuilder() {
    }

    public static long fromBounds(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
