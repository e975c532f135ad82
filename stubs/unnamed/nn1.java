/*
 * Stand-in for an inline value class's equality on its packed long.
 */
package unnamed;

public final class nn1 {
    private nn1() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
