/*
 * Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain, linked to its neighbours, with the kinds of node it and its children are.
 */
package unnamed;

public abstract class NodeState {
    // the node this one stands for (itself unless delegated)
    public NodeState selfNode = this;
    public NodeState parent;
    public NodeState child;
    public NodeState next;
    public NodeState nextDelegate;
    // bit set of the node kinds this node is (layout, draw, semantics, focus, ...)
    public int kinds;
    public int kindFlags;
    public int kindSet;
    // kinds of this node and everything below it
    public int childKindFlags;
    public int aggregateChildKindSet;
    public boolean attached;
    public boolean isAttached;
    public boolean localsChangePending;

    public void onDirectionChanged() {
    }
}
