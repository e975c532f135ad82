/*
 * Stand-in for Compose's node companion values gathered under one name: the setters of an emitted
 * layout node (w measure policy, v composition locals, x composite key hash, u modifier), the
 * top-start alignment (e, and p as a horizontal alignment) and the interceptor key (C).
 */
package unnamed;

public final class n3 {
    public static final ih w = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy(value);
        return Unit.INSTANCE;
    };
    public static final ih v = (node, value) -> {
        ((LayoutNode) node).setLocalMap(value);
        return Unit.INSTANCE;
    };
    public static final ih x = (node, value) -> {
        ((LayoutNode) node).setCompositeKeyHash((Integer) value);
        return Unit.INSTANCE;
    };
    public static final ih u = (node, value) -> {
        ((LayoutNode) node).setModifier((Modifier2) value);
        return Unit.INSTANCE;
    };
    public static final md e = new md(-1.0f, -1.0f);
    public static final kd p = (size, space, layoutDirection) -> 0;
    public static final ContextKey C = CoroutineDispatcher.KEY;

    private n3() {
    }
}
