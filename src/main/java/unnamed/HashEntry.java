/*
 * A map entry that cannot be modified, with next and previous links so entries can be chained in
 * both directions. The key and value are fixed at construction, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class HashEntry implements Map.Entry {
    public final EntryKey key;
    public final EntryValue value;
    /**
     * The links are public and set from outside; nothing in this class reads or writes them.
     */
    public HashEntry nextEntry;
    public HashEntry previousEntry;

    public HashEntry(EntryKey entryKey, EntryValue entryValue) {
        this.key = entryKey;
        this.value = entryValue;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof HashEntry) {
            HashEntry hashEntry = (HashEntry) object;
            // Keys are compared with equals but values by reference, so two entries holding equal
            // but distinct value objects are unequal.
            return (key.equals(hashEntry.key)) && value == hashEntry.value;
        } else {
            return false;
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        // XOR of key and value hashes, the same form Map.Entry uses; a null key or value throws
        // NullPointerException here.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }
}
