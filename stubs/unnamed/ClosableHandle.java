/*
 * Stand-in for a handle closed once its action has run.
 */
package unnamed;

public interface ClosableHandle {
    void close();
}
