/*
 * Stand-in for a scrollable semantics node found for scroll capture: the node, its depth, its
 * bounds and its coordinator.
 */
package unnamed;

public final class ScrollableNodeCandidate {
    public final SemanticsNode node;
    public final int depth;
    public final IntRect bounds;
    public final NodeLayoutCoordinates coordinator;

    public ScrollableNodeCandidate(SemanticsNode node, int depth, IntRect bounds, NodeLayoutCoordinates coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
