/*
 * Stand-in for a draggable list's scroll state: the scroll offset, the lanes laid out, and the
 * lane extent used to map a pointer to a position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LaneState {
    public float offset;
    public final List<LaneEntry> lanes = new ArrayList<>();

    // The list position under a pointer, in the same units as offset.
    public final float positionOf(Offset pointer) {
        return offset + pointer.y;
    }

    public final void scrollBy(float delta) {
        offset += delta;
    }
}
