/*
 * Stand-in for a supplier of the runner that effect tasks are queued on.
 */
package unnamed;

public interface TaskRunnerSource {
    TaskRunner get();
}
