/*
 * Shared base for lists whose changes come back as new lists through the with* methods. It builds
 * membership tests, iteration and sub-lists on indexOf and listIterator(int), which subclasses
 * provide. Bulk additions go through a builder: newBuilder, then addAll, then build.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends ListBase {
    @Override
    public final boolean contains(Object obj) {
        // An element is present when indexOf returns anything other than -1, so equality follows
        // whatever rule indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection returns true at once. Otherwise each element is checked with
        // contains, which means one search per element.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    public abstract ListEditor newBuilder();

    public abstract PersistentListBase withAppended(Object obj);

    public abstract PersistentListBase withFiltered(
            ElementPredicate predicate);

    public abstract PersistentListBase withInsertedAt(int i, Object obj);

    public abstract PersistentListBase withRemovedAt(int i);

    public abstract PersistentListBase withSetAt(int i, Object obj);

    /**
     * Copies through a builder: add everything, then build. The method is not final, so subclasses
     * can replace it.
     */
    public PersistentListBase withAll(Collection collection) {
        ListEditor newBuilder = newBuilder();
        newBuilder.addAll(collection);
        return newBuilder.build();
    }

    @Override // java.util.Collection, java.util.List
    public final Iterator iterator() {
        // Both iterator forms start at index 0 of listIterator(int).
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        // Wraps this list and the bounds i and i2 in a SubListView; no elements are copied here.
        return new SubListView(this, i, i2);
    }

    public PersistentListBase() {
        super(0);
    }
}
