/*
 * Stand-in for Compose's CoreSemanticsModifierNode: holds the semantics properties block, whether
 * it merges its descendants and whether it clears their semantics.
 */
package unnamed;

public final class SemanticsNodeImpl extends NodeState {
    public boolean mergeDescendants;
    public boolean isClearingSemantics;
    public Object properties;

    public SemanticsNodeImpl(boolean mergeDescendants, boolean isClearingSemantics, Object properties) {
        this.mergeDescendants = mergeDescendants;
        this.isClearingSemantics = isClearingSemantics;
        this.properties = properties;
    }
}
