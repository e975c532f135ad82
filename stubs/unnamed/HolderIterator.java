/*
 * Iterates the array or iterable an IterableHolder of kind 0 holds.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class HolderIterator implements Iterator {
    private final Iterator source;

    public HolderIterator(IterableHolder holder) {
        Object value = holder.value;
        this.source = value instanceof Object[] ? Arrays.asList((Object[]) value).iterator() : ((Iterable) value).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
