/*
 * Stand-in for Compose's FocusableNode: tracks the interaction source and the focus target below it.
 */
package unnamed;

public final class FocusableStateNode extends NodeState {
    public InteractionHandle source;
    public int focusability;
    public Object onFocusChange;
    public Object targetNode;

    public FocusableStateNode(InteractionHandle source, int focusability, Object onFocusChange) {
        this.source = source;
        this.focusability = focusability;
        this.onFocusChange = onFocusChange;
    }

    public void updateSource(InteractionHandle source) {
        this.source = source;
    }
}
