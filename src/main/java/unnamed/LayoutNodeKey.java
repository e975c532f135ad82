/*
 * Modifier element that attaches a semantics node whose properties are filled in by the target
 * function.
 */
package unnamed;

public final class LayoutNodeKey extends NodeBase implements SemanticsSource {
    public final Function1 target;

    public LayoutNodeKey(Function1 target) {
        this.target = target;
    }

    /**
     * The config starts with merging off and clearing on, and target then fills in the properties.
     */
    @Override
    public final SemanticsConfig createConfig() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergingDescendants = false;
        config.clearing = true;
        this.target.invoke(config);
        return config;
    }

    /**
     * Equality is by identity of target, consistent with hashCode, so a new function instance
     * counts as a different element.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayoutNodeKey)) {
            return false;
        } else {
            Function1 otherTarget = ((LayoutNodeKey) other).target;
            return this.target == otherTarget;
        }
    }

    @Override
    public final NodeState create() {
        return new SemanticsNodeImpl(false, true, this.target);
    }

    /**
     * Reuses the existing node and only swaps in the new properties function.
     */
    @Override
    public final void update(NodeState node) {
        ((SemanticsNodeImpl) node).properties = this.target;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }
}
