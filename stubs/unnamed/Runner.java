/*
 * Stand-in for Compose's recomposer runner: run performs its task; lock, closeCause and state
 * hold its shutdown bookkeeping.
 */
package unnamed;

public final class Runner {
    public final Object lock = new Object();
    public final Function0 task;
    public Throwable closeCause;
    public StateCell state;

    public Runner(Function0 task) {
        this.task = task;
    }

    public final void run() {
        task.invoke();
    }
}
