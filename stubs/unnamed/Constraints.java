/*
 * Stand-in for Compose's Constraints value class (packed min/max sizes) and its readers.
 */
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long a) {
        this.value = a;
    }

    // max height
    public static int maxHeight(long c) {
        return PackedConstraints.maxHeight(c);
    }

    // min height
    public static int minHeight(long c) {
        return PackedConstraints.minHeight(c);
    }

    // min width
    public static int minWidth(long c) {
        return PackedConstraints.minWidth(c);
    }
}
