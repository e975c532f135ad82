/*
 * Stand-in for Compose's maybeCachedBoxMeasurePolicy: the measure policy of a box.
 */
package unnamed;

public final class de {
    private de() {
    }

    public static yk0 c(md alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
