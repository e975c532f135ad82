/*
 * Stand-in for Kotlin's list iterator over enum entries (kind 0): walks a list by index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final List items;
    public final byte kind;
    private int index;

    public IndexIterator(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
