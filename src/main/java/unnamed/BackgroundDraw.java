/*
 * DrawStep that queues the given layer as a LayerAction at the canvas's current position and then
 * commits the canvas.
 */
package unnamed;

public final class BackgroundDraw extends DrawStep {
    /**
     * Shared instance with both values 0 and mode 3.
     */
    public static final BackgroundDraw DEFAULT = new BackgroundDraw(0, 0, 3);

    public BackgroundDraw(int first, int second, int mode) {
        super(first, second, mode);
    }

    @Override
    public final void draw(DrawHost host, Environment environment, DrawCanvas canvas, Layer layer, DrawStyle style) {
        canvas.insert(canvas.position, new LayerAction(layer, (byte) 6));
        canvas.commit();
    }
}
