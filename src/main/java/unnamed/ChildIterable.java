/*
 * Gives a parent group's children as an Iterable; each iterator() call builds a new
 * GroupChildIterator over the same parent.
 */
package unnamed;

import java.util.Iterator;

public final class ChildIterable implements Iterable, ReadOnlyMarker {

    public final GroupNode parent;

    public ChildIterable(GroupNode parent) {
        this.parent = parent;
    }

    @Override
    public Iterator iterator() {
        return new GroupChildIterator(parent);
    }
}
