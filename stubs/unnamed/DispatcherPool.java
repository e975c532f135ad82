/*
 * Stand-in for kotlinx's Dispatchers.Default: a pool of daemon worker threads. It also serves
 * delays with one timer thread.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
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

    /** Runs the action after the delay on the timer thread. */
    public static void schedule(long delayMillis, Runnable action) {
        TIMER.schedule(action, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
