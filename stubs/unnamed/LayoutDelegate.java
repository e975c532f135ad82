/*
 * Stand-in for Compose's LayoutModifierNode at the tail of a coordinator: its depth and owning coordinator.
 */
package unnamed;

public final class LayoutDelegate extends NodeState {
    public int depth;
    public NodeCoordinator owner;
}
