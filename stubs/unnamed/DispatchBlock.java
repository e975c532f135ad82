/*
 * Stand-in for Compose's AppendedSemanticsElement (Modifier.semantics): a modifier element whose
 * node holds the semantics properties block and whether it merges its descendants.
 */
package unnamed;

public final class DispatchBlock extends NodeBase {
    public final Function1 properties;
    public final boolean mergeDescendants;

    public DispatchBlock(Function1 properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public NodeState create() {
        return new SemanticsNodeImpl(mergeDescendants, false, properties);
    }

    @Override
    public void update(NodeState node) {
        SemanticsNodeImpl semantics = (SemanticsNodeImpl) node;
        semantics.mergeDescendants = mergeDescendants;
        semantics.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DispatchBlock && ((DispatchBlock) other).properties == properties
                && ((DispatchBlock) other).mergeDescendants == mergeDescendants;
    }

    @Override
    public int hashCode() {
        return properties.hashCode() * 31 + Boolean.hashCode(mergeDescendants);
    }
}
