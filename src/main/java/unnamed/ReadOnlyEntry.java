/*
 * Immutable map entry whose behaviour depends on kind. Kind 0 follows the Map.Entry contract for
 * equals, hashCode and toString, while any other kind falls back to Object's identity equals,
 * hashCode and toString. Key and value are fixed at construction, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, ReadOnlyMarker {
    public final byte kind;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value, byte kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry;
                if (obj instanceof Map.Entry) {
                    entry = (Map.Entry) obj;
                } else {
                    entry = null;
                }
                // Matches any Map.Entry, not only a ReadOnlyEntry, comparing key and value with
                // Objects2.i; null or non-entry arguments give false.
                return entry != null && Objects2.areEqual(entry.getKey(), key) && Objects2.areEqual(entry.getValue(), getValue());
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final Object getKey() {
        switch (kind) {
            case 0:
                return key;
            default:
                return key;
        }
    }

    @Override
    public Object getValue() {
        switch (kind) {
            case 0:
                return value;
            default:
                return value;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            case 0:
                Object key = this.key;
                int iHashCode = key != null ? key.hashCode() : 0;
                Object value = getValue();
                // Key hash XOR value hash, with null counted as 0; for example, a null key and a
                // value whose hash is 5 give 5.
                return (value != null ? value.hashCode() : 0) ^ iHashCode;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (kind) {
            case 0:
                // Thrown for every kind, so an entry can never be modified.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return key + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
