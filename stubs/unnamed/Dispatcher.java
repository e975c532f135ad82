/*
 * Stand-in for a handle on a kotlinx dispatcher: dispatch(task) runs a Runnable on the dispatcher,
 * and dispatch() wakes it with an empty task.
 */
package unnamed;

public class Dispatcher {
    public final CoroutineDispatcher target;

    public Dispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    public void dispatch(Object task) {
        target.dispatch(EmptyCoroutineContext.INSTANCE, (Runnable) task);
    }

    public void dispatch() {
        dispatch((Runnable) () -> {
        });
    }
}
