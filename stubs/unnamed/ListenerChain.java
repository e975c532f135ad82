/*
 * Stand-in for a chain of listener tasks.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerChain {
    public final List items = new CopyOnWriteArrayList();
}
