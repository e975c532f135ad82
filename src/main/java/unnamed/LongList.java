/*
 * Growable list of primitive longs backed by an array, with size marking the used prefix. Only the
 * first size slots are meaningful; equals, hashCode and toString ignore the spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements;
    public int size;

    public LongList(int initialCapacity) {
        // A zero capacity shares the array EmptyLongsHolder.emptyLongs instead of allocating, and the first add then
        // grows it.
        this.elements = initialCapacity == 0 ? EmptyLongsHolder.emptyLongs : new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }

    public final void add(final long element) {
        int newSize = this.size + 1;
        long[] before = this.elements;
        if (before.length < newSize) {
            // Capacity grows by half but always to at least newSize: 0 grows to 1, then to 2 and 3
            // (3*2/2 = 3), and 16 grows to 24.
            int newCapacity = Math.max(newSize, before.length * 3 / 2);
            before = Arrays.copyOf(before, newCapacity);
            this.elements = before;
        }

        before[this.size] = element;
        ++this.size;
    }

    public boolean equals(Object other) {
        if (other instanceof LongList) {
            LongList otherList = (LongList) other;
            if (otherList.size == this.size) {
                long[] mine = this.elements;
                long[] theirs = otherList.elements;
                // Lists of equal size are compared element by element over indices d through e of
                // the range from NodeAndRangeHelpers.until. The first mismatch gives false, and an empty range gives
                // true.
                IntRange indices = NodeAndRangeHelpers.until(0, size);
                int index = indices.d;
                int last = indices.e;
                if (index <= last) {
                    while (mine[index] == theirs[index]) {
                        if (index == last) {
                            return true;
                        }

                        ++index;
                    }

                    return false;
                }

                return true;
            }
        }

        return false;
    }

    public int hashCode() {
        int h = 0;

        for (int i = 0; i < this.size; ++i) {
            // Adds 31 times each element's hash, so the result does not depend on element order
            // and {1,2} hashes the same as {2,1}.
            h += 31 * Long.hashCode(this.elements[i]);
        }

        return h;
    }

    public String toString() {
        StringBuilder psb = new StringBuilder("[");
        long[] arr = this.elements;
        int count = this.size;

        for (int i = 0; i < count; ++i) {
            long el = arr[i];
            if (i == -1) {
                psb.append((CharSequence) "...");
                return psb.toString();
            }

            if (i != 0) psb.append((CharSequence) ", ");
            psb.append(el);
        }
        return psb.append((CharSequence) "]").toString();
    }

}
