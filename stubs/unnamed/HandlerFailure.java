/*
 * Stand-in for kotlinx's CompletionHandlerException: a completion handler of a job threw.
 */
package unnamed;

public final class HandlerFailure extends RuntimeException {
    public HandlerFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
