/*
 * Stand-in for a Compose dispatcher node that others register with: k holds the
 * child dispatchers, j the listeners. Registering returns an rc handle that undoes it.
 */
package unnamed;

import java.util.ArrayList;

public class DispatcherNode {
    public final ArrayList children = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
