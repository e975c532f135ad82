/*
 * Stand-in for Compose's DelegatableNode.requireLayoutNode. Modifier nodes here are not linked to
 * layout nodes (focus is not on the render path), so asking for one fails as Compose does for a
 * node that is not attached.
 */
package unnamed;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static LayoutTreeNode requireLayoutNode(NodeState node) {
        throw new IllegalStateException("modifier node is not attached to a layout node");
    }
}
