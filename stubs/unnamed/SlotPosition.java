/*
 * Stand-in for a found position in a slot table: the group and, when the hit is a slot, its index.
 */
package unnamed;

public final class SlotPosition {
    public final int group;
    public final Integer slot;

    public SlotPosition(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
