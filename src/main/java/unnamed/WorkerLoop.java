/*
 * One run of the pjsua worker thread: the queue of tasks posted to it, the timer executor whose
 * jobs post onto that queue, the shutdown flag, the thread, and a future completed when the
 * thread has finished.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class WorkerLoop {
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue();
    public final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new SipThreadFactory((byte) 5));
    /** Set once by PjsuaThreadManager.shutdown; afterwards only the worker thread may enqueue. */
    public volatile boolean shutdown;
    public Thread thread;
    public final CompletableFuture future = new CompletableFuture();

    public final Thread getThread() {
        return thread;
    }
}
