/*
 * Stand-in for a stoppable unit of Compose's platform glue (the mapped jobs of Slots): whether it
 * is ready to take requests, running, enabled and visible, and the failure that ended it.
 * requestStart/requestStop are the default-argument forms (bit 1 of defaults: immediate false).
 */
package unnamed;

public final class Worker {
    public boolean ready = true;
    public boolean running;
    public boolean enabled = true;
    public boolean visible = true;
    public Throwable failure;

    public boolean isReady() {
        return ready && failure == null;
    }

    public static void requestStart(Worker worker, boolean immediate, int defaults) {
        worker.running = true;
    }

    public static void requestStop(Worker worker, boolean immediate, int defaults) {
        worker.running = false;
    }

    public void release() {
        running = false;
        ready = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void fail(Throwable error) {
        failure = error;
        running = false;
    }
}
