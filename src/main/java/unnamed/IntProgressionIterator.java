/*
 * Yields boxed Integers from start, moving by step, and ends inclusively at end. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, ReadOnlyMarker {
    public final int step;
    public final int end;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean hasNext = false;
        // The sequence is empty when start already lies past end in the direction of step.
        // Example: (5, 1, 1) yields nothing, and next is set to end.
        if (step > 0 ? start <= end : start >= end) hasNext = true;
        this.hasMore = hasNext;
        this.next = !hasNext ? end : start;
    }
    public boolean hasMore;
    public int next;

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        int i = this.next;
        // Reaching end returns it and clears hasMore. Example: (0, 6, 2) yields 0, 2, 4 and 6, and
        // a fifth call goes to noSuchElement.
        if (i == end) {
            if (!hasMore) {
                TagKind.noSuchElement();
                return null;
            }
            hasMore = false;
        } else {
            this.next = step + i;
        }
        return Integer.valueOf(i);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
