/*
 * Stand-in for Compose's Alignment (obfuscated): a position on a -1..1 grid.
 */
package unnamed;

public class md {
    public final float horizontalBias;
    public final float verticalBias;

    public md(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof md && ((md) other).horizontalBias == horizontalBias && ((md) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
