/*
 * Stand-in for Kotlin's precondition helpers (require, check, error): each failure helper throws the
 * exception that Kotlin's counterpart throws, with the given message.
 */
package unnamed;

public final class TagKind {
    private TagKind() {
    }

    // Kotlin's error(): IllegalStateException.
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    // Kotlin's require() with a message: IllegalArgumentException.
    public static void failArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    // Kotlin's require() without a message.
    public static void failRequirement(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }
}
