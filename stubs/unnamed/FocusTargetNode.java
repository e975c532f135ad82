/*
 * Stand-in for Compose's focus target node: requestFocus requests focus in a direction.
 */
package unnamed;

public class FocusTargetNode extends AttachableModifierNode {
    public boolean requestFocus(int direction) {
        return q;
    }
}
