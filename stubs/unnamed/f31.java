/*
 * Stand-in for Compose's row measure policy: children laid out across with the arrangement and
 * aligned down by the vertical alignment.
 */
package unnamed;

public final class f31 implements LayoutNode.RowPolicy {
    public final kb arrangement;
    public final ld alignment;

    public f31(kb arrangement, ld alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
