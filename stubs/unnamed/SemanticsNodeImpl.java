/*
 * Stand-in for Compose's CoreSemanticsModifierNode: holds the semantics properties.
 */
package unnamed;

public final class SemanticsNodeImpl extends NodeState {
    public Object properties;
}
