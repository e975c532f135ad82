/*
 * Stand-in for ComposeUiNode.Constructor: makes a LayoutNode.
 */
package unnamed;

public final class NodeFactories {
    public static final NodeFactory LAYOUT_NODE = LayoutNode.FACTORY::invoke;

    private NodeFactories() {
    }
}
