/*
 * Stand-in for a runtime failure thrown by library code: a when over an enum met an
 * unexpected constant (no cause), or a component failed to start (with its cause).
 */
package unnamed;

public final class LibraryFailureException extends RuntimeException {
    public LibraryFailureException() {
    }

    public LibraryFailureException(Throwable cause) {
        super(cause);
    }
}
