/*
 * Placement block of a box with one child.
 */
package unnamed;

public final class SingleChildBoxPlacement implements Function1 {
    public final MeasuredPlaceable placeable;
    public final Measurable measurable;
    public final LayoutMeasureScope scope;
    public final int width;
    public final int height;
    public final BoxMeasurePolicy policy;

    public SingleChildBoxPlacement(MeasuredPlaceable placeable, Measurable measurable, LayoutMeasureScope scope, int width, int height, BoxMeasurePolicy policy) {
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
