/*
 * Stand-in for Compose's BorderStroke: a border width in dp and its brush.
 */
package unnamed;

public final class BorderSpec {
    public final float width;
    public final SolidColor brush;

    public BorderSpec(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
