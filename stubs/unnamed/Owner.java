/*
 * Something with a dispatcher that CancelOnDispose pokes when cancelled.
 */
package unnamed;

public class Owner {
    public Dispatcher dispatcher;
}
