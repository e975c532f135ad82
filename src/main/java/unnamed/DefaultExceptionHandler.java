/*
 * Coroutine-context handler element whose handleException does nothing; _preHandler is initialised
 * to refer back to the instance itself.
 */
package unnamed;

public final class DefaultExceptionHandler extends AbstractHandlerElement implements ExceptionHandler {
    private volatile Object _preHandler;

    public DefaultExceptionHandler() {
        super(ExceptionHandler.KEY);
        this._preHandler = this;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are ignored.
    }
}
