/*
 * Stand-in for Compose's row measure policy: children laid out across with the arrangement and
 * aligned down by the vertical alignment.
 */
package unnamed;

public final class RowMeasurePolicy implements LayoutNode.RowPolicy {
    public final SpacedAligned arrangement;
    public final VerticalAlignment alignment;

    public RowMeasurePolicy(SpacedAligned arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
