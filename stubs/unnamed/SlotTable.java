/*
 * Stand-in for Compose's SlotTable as a lookup reads it: five ints per group (index 4 the group's
 * first slot), the slots, and the object a group carries (null when none).
 */
package unnamed;

public final class SlotTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public Object[] groupObjects = new Object[0];

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
