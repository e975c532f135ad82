/*
 * Stand-in for Compose's internal error (b): throws IllegalStateException.
 */
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
