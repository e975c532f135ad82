/*
 * Stand-in for the modifier node of a selectable element: its selection target and whether it
 * takes part in selection.
 */
package unnamed;

public final class SelectionStateNode extends NodeState {
    public SelectionTarget target;
    public boolean enabled;
}
