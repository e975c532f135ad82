/*
 * Stand-in for Compose's FocusTargetNode: a modifier node that can hold focus. Its status is
 * kept as set; invalidateFocus re-reads nothing since no focus engine runs here.
 */
package unnamed;

public class FocusTarget extends NodeState {
    public FocusStatus focusStatus = FocusStatus.Inactive;
    /** The node whose ancestors the focus walk starts from. */
    public NodeState node = this;

    public FocusStatus getFocusStatus() {
        return focusStatus;
    }

    public void invalidateFocus() {
    }

    /** The focus target a focusable node delegates to, if it is one. */
    public static FocusTarget resolve(Object node) {
        return node instanceof FocusTarget ? (FocusTarget) node : null;
    }
}
