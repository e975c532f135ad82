/*
 * Stand-in for one laid-out lane of a draggable list: its position, its item and the index a drop
 * there lands at.
 */
package unnamed;

public final class LaneEntry {
    public final float position;
    public final Object item;
    public final Integer dropIndex;

    public LaneEntry(float position, Object item, Integer dropIndex) {
        this.position = position;
        this.item = item;
        this.dropIndex = dropIndex;
    }
}
