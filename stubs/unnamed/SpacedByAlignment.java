/*
 * Stand-in for the alignment lambda of Compose's Arrangement.spacedBy: given the free space and
 * the layout direction, the offset of the children. Kind 0 aligns them to the start.
 */
package unnamed;

public final class SpacedByAlignment implements Function2 {
    public final byte kind;

    public SpacedByAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? 0 : (Integer) freeSpace;
    }
}
