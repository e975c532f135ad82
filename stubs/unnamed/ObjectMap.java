/*
 * Stand-in for Compose's MutableScatterMap: an open-addressing map whose slot states are one byte
 * each, eight to a long in metadata (0x80 empty, below 0x80 full), keys and values beside them.
 * It starts with no slots (Compose's empty group: a sentinel byte and the end word).
 */
package unnamed;

import java.util.Arrays;

public final class ObjectMap {
    public long[] metadata = {0x80808080808080FFL, -1L};
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];

    private boolean isFull(int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 0x80L;
    }

    public Object get(Object key) {
        for (int slot = 0; slot < keys.length; slot++) {
            if (isFull(slot) && Objects2.areEqual(keys[slot], key)) {
                return values[slot];
            }
        }
        return null;
    }

    /** Marks every slot empty and drops the keys and values. */
    public void clear() {
        for (int slot = 0; slot < keys.length; slot++) {
            int shift = (slot & 7) << 3;
            metadata[slot >> 3] = metadata[slot >> 3] & ~(0xffL << shift) | 0x80L << shift;
        }
        Arrays.fill(keys, null);
        Arrays.fill(values, null);
    }
}
