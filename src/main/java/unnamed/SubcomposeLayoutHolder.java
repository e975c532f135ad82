/*
 * Keeps the subcomposition state, which is null until attached, and three SlotPolicy objects; each
 * policy gets this holder and a kind byte, so it can reach the state through getNode.
 */
package unnamed;

/** Holds the subcomposition state once attached, plus three slot policies. */
public final class SubcomposeLayoutHolder {

    /** The subcomposition state; null until attached to a SubcomposeLayout. */
    public SubcomposeLayoutState node;

    /** Return the attached subcomposition state, or report that it is not attached. */
    public final SubcomposeLayoutState getNode() {
        final SubcomposeLayoutState ref;
        ref = this.node;
        if (ref != null) {
            return ref;
        }

        // Before attachment the error report runs, and null is returned if that report returns.
        TagKind.fail("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    public final SlotPolicy precomposeSlots;
    public final SlotPolicy reusableSlots;
    public final SlotPolicy activeSlots;

    public SubcomposeLayoutHolder() {
        // Kinds 0, 1 and 2 go to the active, reusable and precompose policies, and each one keeps
        // a reference back to this holder.
        this.activeSlots = new SlotPolicy(this, (byte) 0);
        this.reusableSlots = new SlotPolicy(this, (byte) 1);
        this.precomposeSlots = new SlotPolicy(this, (byte) 2);
    }
}
