/*
 * Stand-in for Compose's check failures: a throws IllegalStateException; b too, for an illegal state of a node.
 */
package unnamed;

public final class n90 {
    private n90() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
