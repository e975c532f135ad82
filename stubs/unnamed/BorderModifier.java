/*
 * Stand-in for Compose's Modifier.border element: a stroke of the given width and colour along
 * the shape. Borders are not drawn here (no drawing engine).
 */
package unnamed;

public final class BorderModifier implements ComposableCall {
    public final float width;
    public final SolidColor brush;
    public final Shape shape;

    public BorderModifier(float width, SolidColor brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
