/*
 * Stand-in for Compose's CoreSemanticsModifierNode: merge flag r, clearing flag s and
 * properties block t.
 */
package unnamed;

public final class CoreSemanticsModifierNode extends AttachableModifierNode {
    public boolean mergeDescendants;
    public boolean isClearingSemantics;
    public Object properties;

    public CoreSemanticsModifierNode(boolean r, boolean s, Object t) {
        this.mergeDescendants = r;
        this.isClearingSemantics = s;
        this.properties = t;
    }
}
