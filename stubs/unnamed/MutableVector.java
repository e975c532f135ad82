/*
 * Stand-in for Compose's MutableVector: a growable array, d the items, f the size.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class MutableVector {
    public Object[] d;
    public int f;

    public MutableVector(Object[] items) {
        this.d = items;
    }

    public void add(Object item) {
        ensure(f + 1);
        d[f++] = item;
    }

    // inserts all of a vector's items at index
    public void addVectorAt(int index, MutableVector other) {
        insert(index, Arrays.copyOf(other.d, other.f));
    }

    // inserts all of a list's items at index
    public void d(int index, List items) {
        insert(index, items.toArray());
    }

    private void insert(int index, Object[] items) {
        if (items.length == 0) {
            return;
        }
        ensure(f + items.length);
        System.arraycopy(d, index, d, index + items.length, f - index);
        System.arraycopy(items, 0, d, index, items.length);
        f += items.length;
    }

    public void clear() {
        Arrays.fill(d, 0, f, null);
        f = 0;
    }

    public Object removeAt(int index) {
        Object item = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return item;
    }

    private void ensure(int size) {
        if (size > d.length) {
            d = Arrays.copyOf(d, Math.max(size, d.length * 2));
        }
    }
}
