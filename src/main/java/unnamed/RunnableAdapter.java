/*
 * Lets a function of no arguments be posted to a Handler: running it runs the task and drops its result. The kind
 * byte only records which caller built it.
 */
package unnamed;

public final class RunnableAdapter implements Runnable {
    public final Function0 task;
    public final byte kind;

    public RunnableAdapter(Function0 task, byte kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.invoke();
    }
}
