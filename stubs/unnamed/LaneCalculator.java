/*
 * Stand-in for the drag helper of a draggable list: the lanes dragged along, by drop index, and
 * whether its settle animation is running.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LaneCalculator {
    public final List<LaneEntry> dragging = new ArrayList<>();
    public boolean playing;

    public final List lanesFor(Integer dropIndex) {
        return new ArrayList(dragging);
    }

    public final boolean isPlaying() {
        return playing;
    }
}
