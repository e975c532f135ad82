/*
 * Stand-in for Compose's Constraints value class (packed min/max sizes) and its readers.
 */
package unnamed;

public final class jn {
    public final long a;

    public jn(long a) {
        this.a = a;
    }

    // max height
    public static int g(long c) {
        return PackedConstraints.maxHeight(c);
    }

    // min height
    public static int i(long c) {
        return PackedConstraints.minHeight(c);
    }

    // min width
    public static int j(long c) {
        return PackedConstraints.minWidth(c);
    }
}
