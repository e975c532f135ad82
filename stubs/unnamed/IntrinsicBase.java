/*
 * Stand-in for Compose's intrinsic size modifier node: the constraint a child's intrinsic size gives, and the intrinsic sizes it reports.
 */
package unnamed;

public abstract class IntrinsicBase extends NodeState {
    public abstract long intrinsicHeightConstraint(tk0 measurable, long constraints);

    public abstract boolean isEnforced();

    public abstract int intrinsicWidth(ni0 scope, tk0 measurable, int height);

    public abstract int intrinsicHeight(ni0 scope, tk0 measurable, int width);
}
