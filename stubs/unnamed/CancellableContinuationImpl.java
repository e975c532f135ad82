/*
 * Stand-in for kotlinx's CancellableContinuationImpl: the continuation a suspending call hands
 * out. h resumes it once (later resumes are ignored), l cancels it, r is the call's return value
 * (the outcome if it came already, else COROUTINE_SUSPENDED), s ties it to the caller's job so
 * cancelling the job cancels it, and u registers a handler run on cancellation. The outcome
 * reaches the caller through its dispatcher.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableContinuationImpl implements CoroutineContinuation {
    public final int resumeMode;
    public final Continuation delegate;
    /** The outcome, set once; null (with decided false) while pending. */
    private Object outcome;
    private boolean decided;
    /** true once getResult() returned COROUTINE_SUSPENDED, so the outcome must be delivered by resuming. */
    private boolean suspended;
    private Function1 cancelHandler;
    private Disposable jobHandle;

    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public Continuation getCallerFrame() {
        return delegate;
    }

    /** Ties this continuation to the caller's job. */
    public void initCancellability() {
        JobHandle job = (JobHandle) getContext().get(JobHandle.KEY);
        if (job == null) {
            return;
        }
        Disposable handle = job.invokeOnCompletion(new CancelNode(this));
        synchronized (this) {
            if (decided) {
                handle.dispose();
            } else {
                jobHandle = handle;
            }
        }
    }

    /** Registers the handler run when this continuation is cancelled. */
    public void invokeOnCancellation(Function1 handler) {
        boolean cancelledAlready;
        synchronized (this) {
            cancelHandler = handler;
            cancelledAlready = decided && outcome instanceof FailureResult && ((FailureResult) outcome).exception instanceof CancellationException;
        }
        if (cancelledAlready) {
            handler.invoke(((FailureResult) outcome).exception);
        }
    }

    @Override
    public void resumeWith(Object result) {
        complete(result);
    }

    public void resume(Object value) {
        complete(value);
    }

    /** Cancels the pending call; false when it had an outcome already. */
    public boolean cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Continuation " + this + " was cancelled normally");
        if (!complete(new FailureResult(reason))) {
            return false;
        }
        Function1 handler;
        synchronized (this) {
            handler = cancelHandler;
        }
        if (handler != null) {
            handler.invoke(reason);
        }
        return true;
    }

    private boolean complete(Object result) {
        boolean deliver;
        Disposable handle;
        synchronized (this) {
            if (decided) {
                return false;
            }
            decided = true;
            outcome = result;
            deliver = suspended;
            handle = jobHandle;
            jobHandle = null;
        }
        if (handle != null) {
            handle.dispose();
        }
        if (deliver) {
            delegate.resumeWith(result);
        }
        return true;
    }

    /** The value a suspending call returns: the outcome, or COROUTINE_SUSPENDED while pending. */
    public Object getResult() {
        Object result;
        synchronized (this) {
            if (!decided) {
                suspended = true;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
            result = outcome;
        }
        Results.throwOnFailure(result);
        return result;
    }

    @Override
    public String toString() {
        return "CancellableContinuation(" + delegate + ")@" + IdentityUtils.hexOf(this);
    }

    /** Cancels the continuation as soon as its job starts cancelling, not only once it completes. */
    private static final class CancelNode extends AbstractJobNode implements Function1 {
        private final CancellableContinuationImpl continuation;

        CancelNode(CancellableContinuationImpl continuation) {
            this.continuation = continuation;
        }

        @Override
        public void onCancellation(Throwable cause) {
            continuation.cancel(cause instanceof CancellationException ? cause : job.getCancellationException());
        }

        @Override
        public Object invoke(Object cause) {
            onCancellation((Throwable) cause);
            return Unit.INSTANCE;
        }
    }
}
