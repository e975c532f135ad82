/*
 * The state objects a snapshot modified (Compose's MutableScatterSet of modified objects),
 * compared by identity.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ChangeSet {
    public final Set<Object> items = Collections.newSetFromMap(new IdentityHashMap<>());
    public int size;

    public void add(Object state) {
        items.add(state);
        size = items.size();
    }

    public void addAll(ChangeSet other) {
        items.addAll(other.items);
        size = items.size();
    }
}
