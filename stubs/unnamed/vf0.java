/*
 * Stand-in for AndroidX Lifecycle (obfuscated) as a composition hosted in a view sees it: b is the
 * current state, a adds an observer to its list.
 */
package unnamed;

import java.util.ArrayList;

public class vf0 {
    public lf0 b = lf0.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void a(Object observer) {
        observers.add(observer);
    }
}
