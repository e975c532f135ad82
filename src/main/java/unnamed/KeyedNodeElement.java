/*
 * Element that creates a KeyedNode carrying its key and, on update, copies its key into an
 * existing node and then invalidates that node through NodeRenderer.
 */
package unnamed;

public final class KeyedNodeElement extends NodeBase {
    public final Key key;

    public KeyedNodeElement(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyedNodeElement keyedNodeElement = obj instanceof KeyedNodeElement ? (KeyedNodeElement) obj : null;
        if (keyedNodeElement == null) {
            return false;
        }
        // Keys are compared by reference while hashCode uses key.hashCode, so elements holding the
        // same key object are always equal and hash alike.
        return this.key == keyedNodeElement.key;
    }

    @Override
    public final NodeState create() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.key;
        return keyedNode;
    }

    @Override
    public final void update(NodeState sl) {
        KeyedNode keyedNode = (KeyedNode) sl;
        keyedNode.key = this.key;
        NodeRenderer.refreshSemantics(keyedNode);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
