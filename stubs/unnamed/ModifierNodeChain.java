/*
 * Stand-in for Compose's NodeChain: the modifier nodes of a layout node, head and tail, and the
 * kinds they aggregate. Not on the render path.
 */
package unnamed;

public final class ModifierNodeChain {
    public AttachableModifierNode e;
    public AttachableModifierNode tail;

    /** Refreshes the chain after a reuse; nothing is cached here. */
    public void e() {
    }

    /** Whether any node of the chain has a kind in mask. */
    public boolean hasKind(int mask) {
        return e != null && (e.childKindSet & mask) != 0;
    }
}
