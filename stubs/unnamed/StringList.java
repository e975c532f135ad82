/*
 * Stand-in for Kotlin's ListBuilder (what buildList fills): a growable list that build() makes
 * read-only, after which every change throws. Its list iterators are Cursors.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringList extends AbstractList implements RandomAccess {
    public final ArrayList elements;
    public boolean readOnly;

    public StringList(int initialCapacity) {
        this.elements = new ArrayList(initialCapacity);
    }

    /** Ends building: the list stays as it is from now on. */
    public StringList build() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        modCount++;
        elements.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return elements.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return new Cursor(this, index);
    }
}
