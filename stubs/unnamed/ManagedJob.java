/*
 * Stand-in for Compose's RememberObserver as the effect holders use it: started when remembered,
 * cancelled when forgotten or abandoned.
 */
package unnamed;

public interface ManagedJob {
    void start();

    void cancelJob();

    void cancel();
}
