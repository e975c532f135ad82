/*
 * Builds a DelegatingNode holding a callback, and on update copies the new callback in. When the
 * node is attached, update also forwards the callback to the lookahead delegate found from the
 * node. Equality follows the callback's identity.
 */
package unnamed;

/** Element that creates and updates a DelegatingNode holding a callback. */
final class DelegatingElement extends NodeBase {

    /** The callback handed to the node. */
    public final Callback value;

    /** Equal when both hold the same callback instance. */
    @Override
    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof DelegatingElement)) {
            return false;
        }
        final DelegatingElement that2 = (DelegatingElement) that;
        // This is a reference comparison, so two distinct callback instances make the elements
        // unequal even if they behave the same.
        if (this.value == that2.value) {
            return true;
        }
        return false;
    }

    /** Create the node that holds the callback. */
    @Override
    public final NodeState create() {
        return new DelegatingNode(value);
    }

    /** Store the callback on the node and, when it is attached, pass it to the node's lookahead delegate. */
    @Override
    public final void update(final NodeState node) {
        final DelegatingNode node2 = (DelegatingNode) node;
        node2.value = this.value;
        // A detached node only stores the value; the delegate is looked up only once attached, and
        // a missing lookahead delegate is skipped.
        if (node2.node.isAttached) {
            final LookaheadDelegate coordinator = NodeCoordinators.findNode(node2, 2).lookahead;
            if (coordinator != null) {
                coordinator.updateValue(this.value, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the callback's own hash, which stays consistent with equals because equal elements
        // share one callback instance.
        return this.value.hashCode();
    }

    public DelegatingElement(final Callback function1) {
        this.value = function1;
    }
}
