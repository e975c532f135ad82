/*
 * An element that builds and updates a PainterNode from its painter and colour filter. It also
 * pins the node's other settings to fixed values: size to intrinsics, Center alignment, DEFAULT
 * content scale and alpha 1.0. Because only painter and colorFilter vary, equality, hashing and
 * toString depend on just those two.
 */
package unnamed;

final class PainterElement extends NodeBase {
    public final Painter painter;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, ColorFilter colorFilter) { this.painter = painter; this.colorFilter = colorFilter; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterElement)) return false;
        PainterElement other2 = (PainterElement) other;
        // The alignment, alpha and content-scale terms compare constants with themselves, so only
        // painter and colorFilter can make two elements unequal.
        return Objects2.areEqual(painter, other2.painter) && ThemeTokens2.Center.equals(ThemeTokens2.Center) && Float.compare(1.0f, 1.0f) == 0 && Objects2.areEqual(colorFilter, other2.colorFilter);
    }

    @Override
    public final NodeState create() {
        BiasAlignment alignment = ThemeTokens2.Center;
        PainterNode node = new PainterNode();
        node.painter = painter;
        node.sizeToIntrinsics = true;
        node.alignment = alignment;
        node.contentScale = Defaults2.DEFAULT;
        node.alpha = 1.0f;
        node.colorFilter = colorFilter;
        return node;
    }

    @Override
    public final void update(NodeState node) {
        PainterNode node2 = (PainterNode) node;
        // Measurement is invalidated when the node was not sizing to intrinsics or the intrinsic
        // sizes differ; e.g. swapping one 24×24 painter for another gives changed 0, and only a
        // redraw follows.
        int changed = node2.sizeToIntrinsics && SizeUtils.sameSize(node2.painter.getIntrinsicSize(), painter.getIntrinsicSize()) ? 0 : 1;
        node2.painter = painter;
        node2.sizeToIntrinsics = true;
        node2.alignment = ThemeTokens2.Center;
        node2.contentScale = Defaults2.DEFAULT;
        node2.alpha = 1.0f;
        node2.colorFilter = colorFilter;
        if (changed != 0) NodeLayout.invalidateMeasure(node2);
        // A redraw is always requested, because the painter or filter may have changed even when
        // the size did not.
        NodeRenderer.redraw(node2);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order painter, sizeToIntrinsics, alignment, contentScale,
        // alpha and colorFilter with multiplier 31, and a null colorFilter adds 0.
        int hash = Formatting.hashBoolean(painter.hashCode() * 31, 31, true);
        int alignmentHash = Float.hashCode(0.0f) * 31;
        int withAlignment = (Float.hashCode(0.0f) + alignmentHash + hash) * 31;
        int withAlpha = Formatting.combineHash(1.0f, (Defaults2.DEFAULT.hashCode() + withAlignment) * 31, 31);
        ColorFilter colorFilter2 = colorFilter;
        return withAlpha + (colorFilter2 != null ? colorFilter2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + painter + ", sizeToIntrinsics=true, alignment=" + ThemeTokens2.Center + ", contentScale=" + Defaults2.DEFAULT + ", alpha=1.0, colorFilter=" + colorFilter + ")";
    }
}
