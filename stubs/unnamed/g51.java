/*
 * Stand-in for a scrollable semantics node found for scroll capture: the node, its depth, its
 * bounds and its coordinator.
 */
package unnamed;

public final class g51 {
    public final w71 node;
    public final int depth;
    public final ta0 bounds;
    public final aq0 coordinator;

    public g51(w71 node, int depth, ta0 bounds, aq0 coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
