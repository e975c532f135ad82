/*
 * Stand-in for a laid-out semantics slot: the node placed there, or null.
 */
package unnamed;

public final class SlotLayout {
    public Measured node;
}
