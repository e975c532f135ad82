/*
 * Stand-in for an inline value class's equality on its packed long.
 */
package unnamed;

public final class PackedLongEquality {
    private PackedLongEquality() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
