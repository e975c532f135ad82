/*
 * Presents two kinds of source behind one Iterator, choosing the behaviour by mode. Mode 0 walks
 * SourceMap entries through an EntryIterator and supports removal. Mode 1 walks the items of a
 * ReadOnlyCollection and rejects removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator, ReadOnlyMarker {
    public final byte mode;
    public final Iterator iterator;

    /**
     * Eight SlotImpl instances bound to this wrapper are built before the EntryIterator, which
     * receives them as its slot array.
     */
    public WrappedIterator(SourceMap source) { this.mode = 0; Slot[] slots = new Slot[8]; for (int i = 0; i < 8; i++) slots[i] = new SlotImpl(this); this.iterator = new EntryIterator(source, slots); }

    public WrappedIterator(ReadOnlyCollection source) { this.mode = 1; this.iterator = source.items.iterator(); }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // Reads the hasMore field directly rather than calling a method, so the field must
                // be kept current by EntryIterator.
                return ((EntryIterator) iterator).hasMore;

            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                EntryIterator entryIterator = (EntryIterator) iterator;
                return (Map.Entry) entryIterator.next();

            default:
                // Each item is cast to Item, so a collection holding anything else fails here with
                // ClassCastException.
                return (Item) iterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                EntryIterator entryIterator = (EntryIterator) iterator;
                entryIterator.remove();
                return;

            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
