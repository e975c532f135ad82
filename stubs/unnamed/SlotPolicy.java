/*
 * Stand-in for one of the slot reuse policies of a SubcomposeLayoutState (kind 0 active, 1
 * reusable, 2 precomposed), which reaches the state through its holder.
 */
package unnamed;

public final class SlotPolicy {
    public final SubcomposeLayoutHolder holder;
    public final byte kind;

    public SlotPolicy(SubcomposeLayoutHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
