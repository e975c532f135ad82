/*
 * Stand-in for Compose's coordinator lookups of a chain node; chain nodes here are not laid out, so there is none to find.
 */
package unnamed;

public final class NodeCoordinators {
    private NodeCoordinators() {
    }

    public static NodeCoordinator findNode(NodeState node, int kind) {
        throw new IllegalStateException("the node is not placed in a layout");
    }

    public static LookaheadDelegate findLookaheadRoot(NodeState node) {
        throw new IllegalStateException("the node is not placed in a layout");
    }
}
