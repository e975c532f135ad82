/*
 * Exception handler, registered under a context key, that discards every exception it receives
 * without logging or rethrowing it.
 */
package unnamed;

public final class SilentExceptionHandler extends AbstractHandlerElement implements ExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
    }

    public SilentExceptionHandler(ContextKey key) {
        super(key);
    }
}
