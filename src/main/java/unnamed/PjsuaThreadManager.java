/*
 * Manages one dedicated "pjsua" thread and its WorkerLoop, which holds a task queue and a scheduled
 * executor. start creates the thread and blocks until it reports whether it started. enqueue
 * accepts work only for the current runtime, and drainQueue runs the queued tasks. stop flags
 * shutdown and waits with time limits. The lock serialises starting and clearing, while the
 * volatile runtime lets other threads read the current one without locking.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PjsuaThreadManager {
    public volatile WorkerLoop runtime;
    public final SipAgentTask sessionStore;
    public final SipAgentTask accountStore;
    public final SipAgentTask callStore;
    public final ValueMapper logger;
    public final Function1 handler;
    public final Object lock;

    public PjsuaThreadManager(SipAgentTask sessionStore, SipAgentTask accountStore, SipAgentTask callStore, ValueMapper logger, Function1 handler) { this.sessionStore = sessionStore; this.accountStore = accountStore; this.callStore = callStore; this.logger = logger; this.handler = handler; this.lock = new Object(); }

    /**
     * The flag and the executor shutdown happen under the transport's monitor, the same one
     * enqueue takes, so no other thread can queue work between the two.
     */
    public static void shutdown(WorkerLoop transport) {
        synchronized (transport) {
            transport.shutdown = true;
            ((ScheduledThreadPoolExecutor) transport.executor).shutdownNow();
        }
    }

    public final void drainQueue(WorkerLoop runtime) {
        while (true) {
            // poll does not block, so draining stops as soon as the queue is empty; tasks added
            // during the drain are still run.
            Function0 task = (Function0) ((LinkedBlockingQueue) runtime.queue).poll();
            if (task == null) return;
            try {
                task.invoke();
            } catch (Throwable t) {
                // A failing task is only logged, so the remaining queued tasks still run.
                logger.invoke(t);
            }
        }
    }

    /**
     * Returns false when runtime is no longer the current one, when a non-pjsua thread calls after
     * shutdown, or when the queue refuses the task.
     */
    public final boolean enqueue(WorkerLoop runtime, Function0 task) {
        synchronized (runtime) {
            // After shutdown only the pjsua thread itself may still queue work
            return runtime == this.runtime && (!runtime.shutdown || Thread.currentThread() == runtime.getThread()) && ((LinkedBlockingQueue) runtime.queue).add(task);
        }
    }

    public final void start() throws InterruptedException {
        synchronized (this.lock) {
            WorkerLoop previous = this.runtime;
            if (previous != null) {
                // A live thread that is not shutting down means start returns at once without
                // changes; a live thread that is shutting down is given up to 5 s to exit.
                if (previous.getThread().isAlive()) {
                    if (previous.shutdown) {
                        if (Thread.currentThread() == previous.getThread()) throw new IllegalStateException("cannot restart pjsua2 inside its callback");
                        previous.getThread().join(5000L);
                        if (previous.getThread().isAlive()) throw new IllegalStateException("pjsua2 shutdown did not complete");
                    } else return;
                }
                // The stale runtime is dropped here whether its thread had already died or
                // finished during the join.
                this.runtime = null;
            }
            WorkerLoop started = new WorkerLoop();
            CountDownLatch ready = new CountDownLatch(1);
            PatternHolder start = new PatternHolder();
            Thread thread = new Thread(new ConnectionTask(this, start, ready, started, (byte) 2), "pjsua");
            thread.setDaemon(true);
            thread.setPriority(9);
            started.thread = thread;
            this.runtime = started;
            started.getThread().start();
            // Waits on the latch handed to the thread's task, then inspects start.error to tell
            // success from failure.
            ready.await();
            Throwable error = (Throwable) start.error;
            if (error != null) {
                // The failed thread is joined before runtime is cleared, so a retry never overlaps
                // with it.
                started.getThread().join();
                this.runtime = null;
                throw new IllegalStateException("pjsua2 init failed: " + error.getMessage(), error);
            }
        }
    }

    public final void stop() throws InterruptedException {
        WorkerLoop runtime = this.runtime;
        if (runtime == null) return;
        // Joining from the pjsua thread would mean waiting on itself, so the request is refused
        // with a warning.
        if (Thread.currentThread() == runtime.getThread()) {
            Logger.warn("cannot stop pjsua2 inside its callback", null);
            return;
        }
        shutdown(runtime);
        runtime.getThread().join(5000L);
        // After a timeout runtime stays set, so a later start sees a live thread in shutdown and
        // waits for it again.
        if (runtime.getThread().isAlive()) {
            Logger.warn("pjsua2 shutdown did not complete", null);
            return;
        }
        if (!((ScheduledThreadPoolExecutor) runtime.executor).awaitTermination(1L, TimeUnit.SECONDS)) {
            Logger.warn("pjsua2 timer shutdown did not complete", null);
            return;
        }
        synchronized (this.lock) {
            // Cleared only if no newer start has replaced the runtime in the meantime.
            if (this.runtime == runtime) this.runtime = null;
        }
    }
}
