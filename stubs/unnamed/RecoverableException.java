/*
 * Stand-in for kotlinx's DispatchException: a failure thrown by a dispatcher, wrapping the
 * original cause.
 */
package unnamed;

public final class RecoverableException extends RuntimeException {
    public final Throwable original;

    public RecoverableException(Throwable original) {
        super(original);
        this.original = original;
    }
}
