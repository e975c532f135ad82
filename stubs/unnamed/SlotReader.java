/*
 * Stand-in for Compose's SlotReader: reads groups and slots of a SlotTable.
 */
package unnamed;

public final class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsSize = table.groupsSize;
        this.slotsSize = table.slotsSize;
    }

    public boolean hasObject(int group) {
        return table.groupObjects[group] != null;
    }

    public Object groupObject(int group) {
        return table.groupObjects[group];
    }

    public Object slotAt(int group, int index) {
        return table.slots[groups[group * 5 + 4] + index];
    }

    public void close() {
    }
}
