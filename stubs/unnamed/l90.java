/*
 * Stand-in for Compose's internal error (b): throws IllegalStateException.
 */
package unnamed;

public final class l90 {
    private l90() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
