/*
 * Node element keyed by an InteractionHandle. create builds a FocusableStateNode for the key, and
 * update pushes a changed key into an existing node. Equality and hashing use only the key.
 */
package unnamed;

final class ValueNodeElement extends NodeBase {
    public final InteractionHandle key;

    public ValueNodeElement(InteractionHandle key) {
        this.key = key;
    }

    @Override // unnamed.NodeBase
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueNodeElement)) {
            return false;
        }
        InteractionHandle otherKey = ((ValueNodeElement) obj).key;
        if (!Objects2.areEqual(this.key, otherKey)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeBase
    public final NodeState create() {
        return new FocusableStateNode(this.key, 1, null);
    }

    @Override // unnamed.NodeBase
    public final void update(NodeState sl) {
        ((FocusableStateNode) sl).updateSource(this.key);
    }

    @Override // unnamed.NodeBase
    public final int hashCode() {
        InteractionHandle handle = this.key;
        if (handle != null) {
            return handle.hashCode();
        }
        return 0;
    }
}
