/*
 * Stand-in for Compose's rect manager: the nodes whose bounds are tracked. Not on the render path.
 */
package unnamed;

import java.util.HashSet;

public final class a11 {
    public final HashSet<be0> tracked = new HashSet<>();

    /** Stops tracking a node before its id changes. */
    public void h(be0 node) {
        tracked.remove(node);
    }

    /** Tracks a node again under its new id. */
    public void g(be0 node) {
        tracked.add(node);
    }
}
