/*
 * Stand-in for Compose's BorderStroke: a border width in dp and its brush.
 */
package unnamed;

public final class BorderSpec {
    public final float width;
    public final Brush brush;

    public BorderSpec(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
