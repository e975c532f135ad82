/*
 * Stand-in for a set of registered listeners that can be taken out again.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet {
    public final List items = new CopyOnWriteArrayList();

    public boolean remove(Object listener) {
        return items.remove(listener);
    }
}
