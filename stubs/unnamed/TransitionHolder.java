/*
 * Stand-in for the holder of the latest state change seen by a transition.
 */
package unnamed;

public final class TransitionHolder {
    public final MutableState current;

    public TransitionHolder(MutableState current) {
        this.current = current;
    }
}
