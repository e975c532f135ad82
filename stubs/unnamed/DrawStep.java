/*
 * A step of a draw list, with its two operands and mode.
 */
package unnamed;

public abstract class DrawStep {
    public final int first;
    public final int second;
    public final int mode;

    public DrawStep(int first, int second, int mode) {
        this.first = first;
        this.second = second;
        this.mode = mode;
    }

    public abstract void draw(DrawHost host, Environment environment, DrawCanvas canvas, Layer layer, DrawStyle style);
}
