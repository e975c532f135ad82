/*
 * Walks map entries in order, keeping hasMore current: the entries of a SourceMap (removal
 * supported), or a chain of HashEntry nodes from head to tail (androidx's SafeIterableMap
 * ascending iterator).
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {
    /** Whether next has an entry to give. */
    public boolean hasMore;
    private final Iterator entries;
    private HashEntry nextEntry;
    private final HashEntry tail;

    /** The slots are the path a trie walk would keep; a hash map's entries need none. */
    public EntryIterator(SourceMap source, Slot[] slots) {
        this.entries = source.entrySet().iterator();
        this.tail = null;
        this.hasMore = entries.hasNext();
    }

    /** The chain from head to tail; kind 0 walks it forwards, the only way it is walked. */
    public EntryIterator(HashEntry head, HashEntry tail, byte kind) {
        this.entries = null;
        this.nextEntry = head;
        this.tail = tail;
        this.hasMore = head != null;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Map.Entry next() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        if (entries != null) {
            Map.Entry entry = (Map.Entry) entries.next();
            hasMore = entries.hasNext();
            return entry;
        }
        HashEntry entry = nextEntry;
        nextEntry = entry == tail ? null : entry.nextEntry;
        hasMore = nextEntry != null;
        return entry;
    }

    @Override
    public void remove() {
        if (entries == null) {
            throw new UnsupportedOperationException("remove");
        }
        entries.remove();
    }
}
