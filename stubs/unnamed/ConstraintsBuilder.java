/*
 * Builds packed constraints.
 */
package unnamed;

public final class ConstraintsBuilder {
    private ConstraintsBuilder() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedConstraints.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
