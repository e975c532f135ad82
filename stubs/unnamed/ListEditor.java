/*
 * Stand-in for kotlinx.collections.immutable's PersistentList.Builder: collects changes and
 * builds a new list.
 */
package unnamed;

import java.util.Collection;

public interface ListEditor {
    boolean addAll(Collection elements);

    PersistentListBase build();
}
