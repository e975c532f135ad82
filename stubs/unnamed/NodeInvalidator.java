/*
 * Stand-in for Compose's FocusInvalidationManager: focus targets to refresh and focus event
 * listeners waiting for an event, handled in one pass (SipAgentTask kind 12).
 */
package unnamed;

public class NodeInvalidator {
    public final ObjectHashSet invalidNodes = new ObjectHashSet();
    public final ObjectHashSet pendingNodes = new ObjectHashSet();
    public final FocusOwnerState root;
    public boolean invalidated;

    public NodeInvalidator(FocusOwnerState root) {
        this.root = root;
    }
}
