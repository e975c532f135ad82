/*
 * Stand-in for kotlinx's shared scheduler dispatchers (Dispatchers.Default, Dispatchers.IO): both
 * run their blocks on the DispatcherPool worker threads.
 */
package unnamed;

public final class SchedulerCoroutineDispatcher extends CoroutineDispatcher {
    public final String name;

    public SchedulerCoroutineDispatcher(String name) {
        this.name = name;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        DispatcherPool.DEFAULT.dispatch(context, block);
    }

    @Override
    public String toString() {
        return name;
    }
}
