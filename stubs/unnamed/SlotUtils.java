/*
 * Stand-in for Compose's slot-table tracing: trace gives the path to a position, the group and
 * then the slot index when there is one.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotUtils {
    private SlotUtils() {
    }

    public static ArrayList trace(SlotReader reader, int group, Integer slot) {
        ArrayList path = new ArrayList();
        path.add(group);
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
