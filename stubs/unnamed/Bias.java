/*
 * Stand-in for Compose's BiasAlignment.Horizontal: a position across, -1 the start edge, 1 the
 * end edge (mirrored right to left).
 */
package unnamed;

public final class Bias implements HorizontalAlignment {
    public final float bias;

    public Bias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        float resolved = layoutDirection == LayoutDirection.Ltr ? bias : -bias;
        return Math.round((space - size) / 2f * (1 + resolved));
    }
}
