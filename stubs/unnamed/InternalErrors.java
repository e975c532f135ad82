/*
 * Stand-in for Compose's internal error (throwIllegalState): throws IllegalStateException.
 */
package unnamed;

public final class InternalErrors {
    private InternalErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
