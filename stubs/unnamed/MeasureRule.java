/*
 * Stand-in for Compose's Box measure policy: children stacked at the alignment, the minimum
 * constraints passed on when propagateMinConstraints.
 */
package unnamed;

public final class MeasureRule {
    public final md alignment;
    public final boolean propagateMinConstraints;

    public MeasureRule(md alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
