/*
 * Runnables of the call side, by kind: 4 answers an inbound cellular leg on the gateway's behalf
 * (marking the answer as the gateway's own), 9 moves one frame through a media bridge that no
 * endpoint clocks. enqueue runs a task handed to a runner.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunner(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs a task queued on a runner; runners here run what they are given at once, on the caller's thread. */
    public static void enqueue(TaskRunner runner, Runnable task) {
        task.run();
    }

    @Override
    public final void run() {
        if (kind == 9) {
            ((MediaBridge) target).pump();
            return;
        }
        GatewayCall leg = (GatewayCall) target;
        if (!leg.isTerminated() && leg.telecomCall != null) {
            leg.releasedToUser = true;
            leg.telecomCall.answer(0);
        }
    }
}
