/*
 * Stand-in for Compose's ModifierNodeElement: a modifier element that creates its chain node and updates it when the element changes.
 */
package unnamed;

public abstract class NodeBase implements ComposableCall {
    public abstract NodeState create();

    public abstract void update(NodeState node);
}
