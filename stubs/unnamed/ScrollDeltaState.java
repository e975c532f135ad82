/*
 * Stand-in for a scroll state (obfuscated): e is the delta gathered but not yet delivered.
 */
package unnamed;

public class ScrollDeltaState {
    public float pendingDelta;
}
