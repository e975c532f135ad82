/*
 * Stand-in for Compose's node companion values gathered under one name: the setters of an emitted
 * layout node (w measure policy, v composition locals, x composite key hash, u modifier), the
 * top-start alignment (e, and p as a horizontal alignment) and the interceptor key (INTERCEPTOR_KEY).
 */
package unnamed;

public final class NodeCompanionValues {
    public static final NodePropertySetter SET_MEASURE_POLICY = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy(value);
        return Unit.INSTANCE;
    };
    public static final NodePropertySetter SET_COMPOSITION_LOCAL_MAP = (node, value) -> {
        ((LayoutNode) node).setLocalMap(value);
        return Unit.INSTANCE;
    };
    public static final NodePropertySetter SET_COMPOSITE_KEY_HASH = (node, value) -> {
        ((LayoutNode) node).setCompositeKeyHash((Integer) value);
        return Unit.INSTANCE;
    };
    public static final NodePropertySetter SET_MODIFIER = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier2) value);
        return Unit.INSTANCE;
    };
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final HorizontalAlignment START = (size, space, layoutDirection) -> 0;
    public static final ContextKey INTERCEPTOR_KEY = CoroutineDispatcher.KEY;

    private NodeCompanionValues() {
    }
}
