/*
 * Stand-in for kotlinx's handleCoroutineException: hands an uncaught coroutine failure to the
 * context's ExceptionHandler, else to the thread's uncaught-exception handler.
 */
package unnamed;

public final class ExceptionDispatch {
    private ExceptionDispatch() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(ExceptionHandler.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerFailure) {
            if (handlerFailure != exception) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                wrapped.addSuppressed(exception);
                exception = wrapped;
            }
        }
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
