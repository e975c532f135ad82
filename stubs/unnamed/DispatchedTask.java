/*
 * Stand-in for kotlinx's DispatchedTask: the Runnable a dispatcher runs to resume a continuation
 * with the outcome parked in it. In a cancellable mode (0) a cancelled job resumes it with its
 * cancellation instead.
 */
package unnamed;

public abstract class DispatchedTask implements Runnable {
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation getDelegate();

    public abstract Object takeState();

    @Override
    public final void run() {
        Continuation delegate = getDelegate();
        try {
            Object state = takeState();
            JobHandle job = resumeMode <= 1 ? (JobHandle) delegate.getContext().get(JobHandle.KEY) : null;
            if (job instanceof JobSupport && !job.isActive() && !(state instanceof CompletedExceptionally)) {
                delegate.resumeWith(new FailureResult(((JobSupport) job).getCancellationException()));
            } else if (state instanceof CompletedExceptionally) {
                delegate.resumeWith(new FailureResult(((CompletedExceptionally) state).cause));
            } else {
                delegate.resumeWith(state);
            }
        } catch (Throwable t) {
            handleFatalException(t);
        }
    }

    public final void handleFatalException(Throwable failure) {
        ExceptionDispatch.handle(getDelegate().getContext(), new IllegalStateException("Fatal exception in coroutines machinery for " + this, failure));
    }
}
