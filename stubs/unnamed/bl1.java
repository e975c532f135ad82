/*
 * Stand-in for Kotlin's exhaustive-when failure.
 */
package unnamed;

public final class bl1 {
    private bl1() {
    }

    public static void b() {
        throw new IllegalStateException("no when branch matched");
    }
}
