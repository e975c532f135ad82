/*
 * Stand-in for Compose's SnapshotIdSet: an immutable set of snapshot ids.
 */
package unnamed;

import java.util.Arrays;

public final class IdSet {
    public static final IdSet EMPTY = new IdSet(new long[0]);
    /** Sorted ids. */
    private final long[] ids;

    private IdSet(long[] ids) {
        this.ids = ids;
    }

    public boolean get(long id) {
        return Arrays.binarySearch(ids, id) >= 0;
    }

    public IdSet set(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at >= 0) {
            return this;
        }
        at = -at - 1;
        long[] grown = new long[ids.length + 1];
        System.arraycopy(ids, 0, grown, 0, at);
        grown[at] = id;
        System.arraycopy(ids, at, grown, at + 1, ids.length - at);
        return new IdSet(grown);
    }

    public IdSet clear(long id) {
        int at = Arrays.binarySearch(ids, id);
        if (at < 0) {
            return this;
        }
        long[] shrunk = new long[ids.length - 1];
        System.arraycopy(ids, 0, shrunk, 0, at);
        System.arraycopy(ids, at + 1, shrunk, at, ids.length - at - 1);
        return new IdSet(shrunk);
    }

    /** This set without the ids of other. */
    public IdSet combine(IdSet other) {
        IdSet result = this;
        for (long id : other.ids) {
            result = result.clear(id);
        }
        return result;
    }

    /** The ids of both sets. */
    public IdSet merge(IdSet other) {
        IdSet result = this;
        for (long id : other.ids) {
            result = result.set(id);
        }
        return result;
    }
}
