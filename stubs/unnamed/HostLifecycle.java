/*
 * Stand-in for AndroidX Lifecycle as a composition hosted in a view sees it: b is the
 * current state, a adds an observer to its list.
 */
package unnamed;

import java.util.ArrayList;

public class HostLifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
