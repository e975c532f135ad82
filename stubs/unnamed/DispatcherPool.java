/*
 * Stand-in for kotlinx's Dispatchers.Default: a pool of daemon worker threads. It also serves
 * delays (and kotlinx's delay) with one timer thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DispatcherPool extends CoroutineDispatcher {
    public static final DispatcherPool DEFAULT = new DispatcherPool();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "coroutine-timer");
        thread.setDaemon(true);
        return thread;
    });
    private final ExecutorService workers = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    private DispatcherPool() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        workers.execute(block);
    }

    /** Runs the action after the delay on the timer thread unless the returned future is cancelled first. */
    public static ScheduledFuture<?> schedule(long delayMillis, Runnable action) {
        return TIMER.schedule(action, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * kotlinx's delay: suspends the caller for the time, then resumes it on its dispatcher;
     * cancelling its job ends the wait at once.
     */
    public static Object delay(long delayMillis, Continuation continuation) {
        if (delayMillis <= 0L) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(1, NodeLayout.intercepted(continuation));
        waiter.initCancellability();
        schedule(delayMillis, () -> waiter.resume(Unit.INSTANCE));
        return waiter.getResult();
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
