/*
 * Stand-in for the composer's apply state: the slot being written and its insertion flag.
 */
package unnamed;

public final class ApplyState {
    public Slot slot;
    public boolean flag;
}
