/*
 * Stand-in for Compose's BiasAlignment.Vertical: a position down, -1 the top edge, 1 the bottom
 * edge.
 */
package unnamed;

public final class AxisBias implements VerticalAlignment {
    public final float bias;

    public AxisBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
