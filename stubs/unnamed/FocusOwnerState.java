/*
 * Stand-in for Compose's FocusOwner: the root focus target and the target that has focus now.
 */
package unnamed;

public class FocusOwnerState {
    public final FocusTarget rootFocusTarget = new FocusTarget();
    public FocusTarget activeTarget;

    public FocusTarget activeFocusTarget() {
        return activeTarget;
    }

    public void resetFocus() {
        activeTarget = null;
        rootFocusTarget.focusStatus = FocusStatus.Inactive;
    }
}
