/*
 * Chain node that applies a pending action once.
 */
package unnamed;

public final class SingletonNode extends NodeState {
    public PendingAction pendingAction;

    public void apply(PendingAction action) {
        action.run(this);
    }
}
