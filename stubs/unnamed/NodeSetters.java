/*
 * Stand-in for Compose's ComposeUiNode setters: each sets one property of an emitted LayoutNode.
 */
package unnamed;

public final class NodeSetters {
    public static final Function2 SET_MEASURE_POLICY = (node, policy) -> {
        ((LayoutNode) node).setMeasurePolicy(policy);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_LOCAL_MAP = (node, locals) -> {
        ((LayoutNode) node).setLocalMap(locals);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_KEY_HASH = (node, hash) -> {
        ((LayoutNode) node).setCompositeKeyHash((Integer) hash);
        return Unit.INSTANCE;
    };
    public static final Function2 SET_MODIFIER = (node, modifier) -> {
        ((LayoutNode) node).setModifier((Modifier2) modifier);
        return Unit.INSTANCE;
    };

    private NodeSetters() {
    }
}
