/*
 * Stand-in for Compose's intrinsic size modifier node: the constraint a child's intrinsic size gives, and the intrinsic sizes it reports.
 */
package unnamed;

public abstract class IntrinsicBase extends NodeState {
    public abstract long intrinsicHeightConstraint(Measurable measurable, long constraints);

    public abstract boolean isEnforced();

    public abstract int intrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

    public abstract int intrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);
}
