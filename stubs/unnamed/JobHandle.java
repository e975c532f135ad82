/*
 * Stand-in for kotlinx's Job: a cancellable piece of work with a life cycle, stored in a
 * coroutine context under KEY. Cancelling a job cancels its children.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle extends ContextElement {
    ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    boolean isActive();

    boolean start();

    void cancel(CancellationException cause);

    Disposable invokeOnCompletion(Function1 handler);

    ChildHandle attachChild(JobSupport child);

    /** cancel under its compiled name. */
    default void a(CancellationException cause) {
        cancel(cause);
    }

    @Override
    default ContextKey getKey() {
        return KEY;
    }
}
