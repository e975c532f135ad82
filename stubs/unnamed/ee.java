/*
 * Placement block of a box with one child.
 */
package unnamed;

public final class ee implements Function1 {
    public final ex0 placeable;
    public final tk0 measurable;
    public final al0 scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public ee(ex0 placeable, tk0 measurable, al0 scope, int width, int height, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
