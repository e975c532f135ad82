/*
 * Stand-in for Compose's ObjectIntMap keyed by identity, as derived states keep their
 * dependencies (state object -> nesting level of the read). Entries sit densely at indices
 * 0..size-1; metadata mirrors the scatter-map layout readers walk: one byte per slot, below 128
 * for a used slot, 0x80 for an empty one and 0xFF after the last slot, eight bytes to a long.
 */
package unnamed;

import java.util.Arrays;

public final class IdentityMap {
    public Object[] keys = new Object[7];
    public int[] values = new int[7];
    public long[] metadata = emptyMetadata(7);
    public int size;

    private static long[] emptyMetadata(int capacity) {
        long[] words = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(words, 0x8080808080808080L);
        setByte(words, capacity, 0xFF);
        return words;
    }

    private static void setByte(long[] words, int index, int value) {
        int shift = (index & 7) * 8;
        words[index >> 3] = words[index >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    private int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** The value of key, or fallback when key is absent. */
    public int getOrDefault(Object key, int fallback) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : fallback;
    }

    public void put(Object key, int value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (size == keys.length) {
            int capacity = keys.length * 2 + 1;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
            long[] grown = emptyMetadata(capacity);
            for (int i = 0; i < size; i++) {
                setByte(grown, i, 0);
            }
            metadata = grown;
        }
        keys[size] = key;
        values[size] = value;
        setByte(metadata, size, 0);
        size++;
    }

    public Object get(int index) {
        return keys[index];
    }

    public Object getValue(int index) {
        return values[index];
    }

    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        setByte(metadata, size, 0x80);
    }
}
