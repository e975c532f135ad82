/*
 * Stand-in for Compose's requirePrecondition failure: throws IllegalArgumentException.
 */
package unnamed;

public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
