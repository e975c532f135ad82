/*
 * Stand-in for Kotlin's require/error: throws IllegalArgumentException or IllegalStateException with the message.
 */
package unnamed;

public final class Requirements {
    private Requirements() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
