/*
 * Stand-in for Compose's copy-on-write map from thread id to value: sorted ids in b, values in c.
 */
package unnamed;

import java.util.Arrays;

public final class ThreadMap {
    public final long[] b;
    public final Object[] c;

    public ThreadMap(long[] ids, Object[] values) {
        this.b = ids;
        this.c = values;
    }

    /** The index of id, or a negative number when absent. */
    public int find(long id) {
        return Arrays.binarySearch(b, id);
    }

    /** A copy with id added. */
    public ThreadMap b(long id, Object value) {
        int at = -(find(id) + 1);
        long[] ids = new long[b.length + 1];
        Object[] values = new Object[c.length + 1];
        System.arraycopy(b, 0, ids, 0, at);
        System.arraycopy(c, 0, values, 0, at);
        ids[at] = id;
        values[at] = value;
        System.arraycopy(b, at, ids, at + 1, b.length - at);
        System.arraycopy(c, at, values, at + 1, c.length - at);
        return new ThreadMap(ids, values);
    }
}
