/*
 * Runs a task on behalf of a caller and reports its outcome to the callback; the direction is the
 * layout direction the task works in.
 */
package unnamed;

public interface TaskDispatcher {
    void dispatch(Function0 task, Callback callback, LayoutDirection direction);
}
