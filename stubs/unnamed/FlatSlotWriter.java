/*
 * Stand-in for Compose's SlotWriter over a flat table: five ints per group in b (index 4 the
 * group's first slot), the slots in c; v is the current group and u the end of its parent.
 */
package unnamed;

public final class FlatSlotWriter {
    public int[] groups = new int[0];
    public Object[] c = new Object[0];
    public int v;
    public int parentEnd;

    /** Index of the group an anchor marks. */
    public int c(Anchor anchor) {
        return anchor.a;
    }

    /** Address of a group index (the table has no gap). */
    public int groupIndexToAddress(int index) {
        return index;
    }

    /** First data index of the group at the address, or the slot count past the last group. */
    public int M(int[] groups, int address) {
        return address * 5 + 4 < groups.length ? groups[address * 5 + 4] : c.length;
    }

    public int slotIndex(int[] groups, int address) {
        return M(groups, address);
    }

    /** Slot index of a data index (no gap). */
    public int dataIndexToDataAddress(int dataIndex) {
        return dataIndex;
    }

    /** Skips to the end of the current group. */
    public void skipToGroupEnd() {
        v = parentEnd;
    }

    /** Whether the group is a node; this table keeps no nodes. */
    public boolean isNode(int group) {
        return false;
    }

    /** Leaves the current group. */
    public void endGroup() {
        v++;
    }
}
