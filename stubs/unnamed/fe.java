/*
 * Placement block of a box with several children.
 */
package unnamed;

import java.util.List;

public final class fe implements Function1 {
    public final ex0[] placeables;
    public final List measurables;
    public final al0 scope;
    public final d11 width;
    public final d11 height;
    public final BoxMeasurePolicy policy;

    public fe(ex0[] placeables, List measurables, al0 scope, d11 width, d11 height, BoxMeasurePolicy policy) {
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
