/*
 * Stand-in for Compose's check failures: a throws IllegalStateException; b too, for an illegal state of a node.
 */
package unnamed;

public final class IllegalStateChecks {
    private IllegalStateChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalNodeState(String message) {
        throw new IllegalStateException(message);
    }
}
