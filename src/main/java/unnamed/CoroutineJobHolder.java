/*
 * Owns at most one launched job. start replaces the current job, and cancelJob or cancel attaches
 * a CompletionHandler and forgets it. As an exception handler, it reports to any ErrorHandler
 * found in the failing context. It then passes the exception to the parent scope's handler, or
 * rethrows it when there is none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineJobHolder implements ManagedJob, ExceptionHandler {
    public final Function2 dispatcher;
    public final CoroutineContext scope;
    public final ContextScope coroutineScope;
    public JobSupport job;

    @Override
    public final void start() {
        JobSupport job = this.job;

        if (job != null) {
            // A running job is cancelled before the new one is launched, so two jobs never stay
            // tracked at once.
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            cancellationException.initCause(null);
            job.cancel(cancellationException);
        }

        Function2 dispatcher = this.dispatcher;
        // The launch uses the scope built in the constructor, with the stored dispatcher argument
        // and the flag value 3.
        this.job = CoroutineLaunchers.launch(this.coroutineScope, null, dispatcher, 3);
    }

    @Override
    public final void cancelJob() {
        JobSupport job = this.job;

        if (job != null) {
            // The field is cleared after the handler is attached, so a later start does not cancel
            // this job again.
            job.cancel(new CompletionHandler((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final void cancel() {
        JobSupport job = this.job;

        if (job != null) {
            job.cancel(new CompletionHandler((byte) 1));
        }

        this.job = null;
    }

    @Override
    public final ContextKey getKey() {
        return ExceptionHandler.KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext element) {
        return NodeLayout.plus(this, element);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return NodeLayout.get(this, key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        // Reporting to an ErrorHandler happens first and does not replace the delegation below.
        ErrorHandler handler = (ErrorHandler) context.get(ErrorHandler.KEY);

        if (handler != null) {
            DeferredTask reportTask = new DeferredTask(handler, this, (byte) 13);

            Preconditions.reportException(exception, reportTask);
        }

        // The parent handler is looked up in the outer scope under the same key that getKey
        // returns.
        ExceptionHandler parentHandler = (ExceptionHandler) this.scope.get(ExceptionHandler.KEY);

        if (parentHandler != null) {
            parentHandler.handleException(context, exception);
        } else {
            throw exception;
        }
    }

    @Override
    public final Object fold(Object obj, Function2 t) {
        return t.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return NodeLayout.minusKey(this, key);
    }

    public CoroutineJobHolder(CoroutineContext parent, Function2 dispatcher) {
        this.scope = parent;
        this.dispatcher = dispatcher;
        // The scope used for launching is built from parent.plus(this), with the default interceptor
        // applied.
        this.coroutineScope = GeneralUtils.withDefaultInterceptor(parent.plus(this));
    }
}
