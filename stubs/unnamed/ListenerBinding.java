/*
 * Stand-in for a listener bound to its owner.
 */
package unnamed;

public final class ListenerBinding {
    public final StateOwner owner;
    public final Object listener;

    public ListenerBinding(StateOwner owner, Object listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
