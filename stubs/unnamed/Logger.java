/*
 * Stand-in for Kotlin's error reporting helpers as the compiled code calls them.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    // Kotlin's error(): throws IllegalStateException with the message.
    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
