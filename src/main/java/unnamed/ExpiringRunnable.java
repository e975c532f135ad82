/*
 * Runnable that, when run, starts the given ShizukuManager under its lock, but only if it is still
 * enabled and its generation still matches the token captured at creation.
 */
package unnamed;

public final class ExpiringRunnable implements Runnable {
    public final ShizukuManager task;
    public final long token;

    public ExpiringRunnable(ShizukuManager task, long token) {
        this.task = task;
        this.token = token;
    }

    @Override
    public final void run() {
        ShizukuManager task = this.task;
        long token = this.token;
        synchronized (task) {
            // Start only if still enabled and no newer generation replaced this one.
            if (task.enabled && task.generation == token) {
                task.start();
            }
        }
    }
}
