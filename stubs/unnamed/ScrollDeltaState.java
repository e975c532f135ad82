/*
 * Stand-in for a scroll state: e is the delta gathered but not yet delivered.
 */
package unnamed;

public class ScrollDeltaState {
    public float pendingDelta;
}
