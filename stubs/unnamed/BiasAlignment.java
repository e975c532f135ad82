/*
 * Stand-in for Compose's Alignment: a position on a -1..1 grid.
 */
package unnamed;

public class BiasAlignment implements Aligner {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Centre plus bias times half the free room on each axis; the horizontal bias mirrors in right-to-left.
    @Override
    public long align(long size, long space, LayoutDirection layoutDirection) {
        float halfFreeX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float halfFreeY = ((int) space - (int) size) / 2f;
        float h = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        return IntPair.pack(Math.round(halfFreeX * (1 + h)), Math.round(halfFreeY * (1 + verticalBias)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment && ((BiasAlignment) other).horizontalBias == horizontalBias && ((BiasAlignment) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
