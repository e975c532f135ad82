/*
 * Node element that carries a SelectionTarget into a SelectionStateNode. create builds the node
 * and update rewrites it, both setting the target and forcing enabled to true. Equality compares
 * only the target.
 */
package unnamed;

public final class SelectionNodeElement extends NodeBase {
    public final SelectionTarget target;

    public SelectionNodeElement(SelectionTarget target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectionNodeElement && Objects2.areEqual(this.target, ((SelectionNodeElement) obj).target)) {
            return true;
        }
        return false;
    }

    @Override
    public final NodeState create() {
        SelectionStateNode node = new SelectionStateNode();
        node.target = this.target;
        node.enabled = true;
        return node;
    }

    @Override
    public final void update(NodeState sl) {
        SelectionStateNode node = (SelectionStateNode) sl;
        node.target = this.target;
        node.enabled = true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the target's hash times 31 with Boolean.hashCode(true), matching the
        // constant enabled flag. A null target throws here.
        return Boolean.hashCode(true) + Formatting.hashBoolean(this.target.hashCode() * 31, 31, false);
    }
}
