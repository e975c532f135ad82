/*
 * Empties an ObjectMap that stores its slot states in 64-bit control words, eight one-byte
 * controls per word. clear() first walks every group of controls, finds full slots and looks at
 * their values for EntryList instances, then clears the map. The scan reads the map's values and
 * metadata arrays directly, so it must finish before entries.clear() runs.
 */
package unnamed;

/*
 * Table of entries kept in an open-addressing map; clear() walks every full slot before the
 * map is emptied.
 */
public final class EntryTable implements Clearable {
    public boolean active;
    public boolean dirty;
    public final ObjectMap entries;
    public boolean enabled = true;

    public EntryTable() {
        this.entries = new ObjectMap();
    }

    @Override
    public final void clear() {
        final ObjectMap entries = this.entries;
        final Object[] values = entries.values;
        final long[] metadata = entries.metadata;
        // Groups run from 0 to metadata.length - 2. An array shorter than two words skips the scan
        // and goes straight to entries.clear().
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // a group of eight control bytes is skipped when none of its slots is full
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup. There
                    // group - lastGroup is 0, ~0 is -1 and -1 >>> 31 is 1, so the loop breaks
                    // right after that group.
                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot is full when its control byte has the high bit clear. Its value
                        // sits at index group * 8 + slot.
                        if ((0xffL & slots) < 128L) {
                            final Object value = values[(group << 3) + slot];
                            if (value instanceof EntryList) {
                                final EntryList list = (EntryList)value;
                                final Object[] items = list.items;
                                final int count = list.count;
                                for (int index = 0; index < count; index++) {
                                    final Object item = items[index];
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                // This ends the loop when lastGroup has no full slot and the inner loop was
                // skipped.
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        entries.clear();
    }
}
