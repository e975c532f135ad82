/*
 * Stand-in for the visible-lane query of a draggable list: the lanes at or after the offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lanes {
    private Lanes() {
    }

    public static List visible(LaneState state, Object filter, float offset, Object limit) {
        List result = new ArrayList();
        for (LaneEntry lane : state.lanes) {
            if (lane.position >= offset) {
                result.add(lane);
            }
        }
        return result;
    }
}
