/*
 * Stand-in for Compose's rect manager: the nodes whose bounds are tracked. Not on the render path.
 */
package unnamed;

import java.util.HashSet;

public final class RectManager {
    public final HashSet<LayoutNodeModel> tracked = new HashSet<>();

    /** Stops tracking a node before its id changes. */
    public void untrack(LayoutNodeModel node) {
        tracked.remove(node);
    }

    /** Tracks a node again under its new id. */
    public void track(LayoutNodeModel node) {
        tracked.add(node);
    }
}
