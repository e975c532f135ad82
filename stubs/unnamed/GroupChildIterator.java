/*
 * Walks the child groups of a group in order; the group tree is read-only through it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GroupChildIterator implements Iterator, ReadOnlyMarker {
    public final GroupNode parent;
    private int index;

    public GroupChildIterator(GroupNode parent) {
        this.parent = parent;
    }

    @Override
    public boolean hasNext() {
        return index < parent.children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return parent.children.get(index++);
    }
}
