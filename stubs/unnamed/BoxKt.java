/*
 * Stand-in for Compose's maybeCachedBoxMeasurePolicy: the measure policy of a box.
 */
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    public static NodeMeasurePolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
