/*
 * Stand-in for the packed-long value class equality the compiled code calls.
 */
package unnamed;

public final class LongValues {
    private LongValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
