/*
 * Stand-in for Compose's Recomposer as its lifecycle observer drives it: the run job, which lasts
 * from the host's creation until cancel, and the frame clock, paused while the host is stopped.
 * Composition passes themselves run in Composition on the main looper, so no frame ever waits on
 * this clock.
 */
package unnamed;

public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public boolean clockPaused;
    private boolean cancelled;
    /** The suspended run job and what it does when it ends. */
    private Continuation job;
    private Function0 onEnd;

    /** Runs until cancel: suspends the caller, then runs onEnd and completes. */
    public Object run(Continuation continuation, Function0 onEnd) {
        synchronized (stateLock) {
            if (!cancelled) {
                this.job = continuation;
                this.onEnd = onEnd;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
        onEnd.invoke();
        return Unit.INSTANCE;
    }

    /** The frame waiting for the clock to resume; none waits here. */
    public CancellableContinuationImpl takeAwaiter() {
        return null;
    }

    public void cancel() {
        Continuation ended;
        Function0 end;
        synchronized (stateLock) {
            cancelled = true;
            ended = job;
            end = onEnd;
            job = null;
            onEnd = null;
        }
        if (ended != null) {
            end.invoke();
            ended.resumeWith(Unit.INSTANCE);
        }
    }
}
