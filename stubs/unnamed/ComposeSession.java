/*
 * Stand-in for a nested composition session: the apply state it shares with its composer, the
 * reference and pending group data of the running pass, and compose, which runs its content.
 */
package unnamed;

public final class ComposeSession {
    public final ApplyState applyState = new ApplyState();
    public Ref ref;
    public int[] offsets;
    public Slot pendingSlot;
    public Function2 content;

    public final void compose(Object composer, Object changed) {
        if (content != null) {
            content.invoke(composer, changed);
        }
    }
}
