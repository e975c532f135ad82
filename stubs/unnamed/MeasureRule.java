/*
 * Stand-in for Compose's Box measure policy: children stacked at the alignment, the minimum
 * constraints passed on when propagateMinConstraints.
 */
package unnamed;

public final class MeasureRule {
    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public MeasureRule(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
