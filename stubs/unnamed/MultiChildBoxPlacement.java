/*
 * Placement block of a box with several children.
 */
package unnamed;

import java.util.List;

public final class MultiChildBoxPlacement implements Function1 {
    public final MeasuredPlaceable[] placeables;
    public final List measurables;
    public final LayoutMeasureScope scope;
    public final IntRef width;
    public final IntRef height;
    public final BoxMeasurePolicy policy;

    public MultiChildBoxPlacement(MeasuredPlaceable[] placeables, List measurables, LayoutMeasureScope scope, IntRef width, IntRef height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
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
