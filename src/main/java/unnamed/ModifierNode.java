/*
 * An AttachableModifierNode node holding a Labeled; r() returns the same NodeKey for every instance, built once at
 * class load from the byte 2.
 */
package unnamed;

public final class ModifierNode extends AttachableModifierNode implements TraversableNode {
    public static final NodeKey DEFAULT_NODE;
    public final Labeled nodeData;

    public ModifierNode(Labeled labeled) {
        this.nodeData = labeled;
    }

    /** The value a ModifierElement puts into this node. */
    public ModifierValue value;

    public ModifierNode() {
        this(null);
    }

    /** Nothing is drawn or measured from the value here, so a new value needs no further work. */
    public void invalidate() {
    }

    @Override
    public final Object r() {
        return DEFAULT_NODE;
    }

    static {
        DEFAULT_NODE = new NodeKey((byte) 2);
    }
}
