/*
 * Stand-in for Compose's SlotWriter over a flat table: five ints per group in b (index 4 the
 * group's first slot), the slots in c; v is the current group and u the end of its parent.
 */
package unnamed;

public final class qb1 {
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public int v;
    public int u;

    /** Index of the group an anchor marks. */
    public int c(g40 anchor) {
        return anchor.a;
    }

    /** Address of a group index (the table has no gap). */
    public int q(int index) {
        return index;
    }

    /** First data index of the group at the address, or the slot count past the last group. */
    public int M(int[] groups, int address) {
        return address * 5 + 4 < groups.length ? groups[address * 5 + 4] : c.length;
    }

    public int f(int[] groups, int address) {
        return M(groups, address);
    }

    /** Slot index of a data index (no gap). */
    public int g(int dataIndex) {
        return dataIndex;
    }

    /** Skips to the end of the current group. */
    public void L() {
        v = u;
    }

    /** Whether the group is a node; this table keeps no nodes. */
    public boolean x(int group) {
        return false;
    }

    /** Leaves the current group. */
    public void i() {
        v++;
    }
}
