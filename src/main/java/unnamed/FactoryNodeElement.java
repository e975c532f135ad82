/*
 * Element that creates FactoryNode instances carrying its factory function and updates them in
 * place.
 */
package unnamed;

final class FactoryNodeElement extends NodeBase {
    public final Function1 factory;

    public FactoryNodeElement(Function1 factory) {
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FactoryNodeElement)) {
            return false;
        }
        // Equality is identity of the factory, so elements wrapping equal but distinct functions
        // differ; hashCode stays consistent because identical objects hash alike.
        Function1 factory = ((FactoryNodeElement) o).factory;
        return this.factory == factory;
    }

    @Override
    public final NodeState create() {
        FactoryNode node = new FactoryNode();
        node.factory = this.factory;
        return node;
    }

    /**
     * Reuses the existing node and only swaps in this element's factory.
     */
    @Override
    public final void update(NodeState state) {
        ((FactoryNode) state).factory = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
