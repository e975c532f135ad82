/*
 * Stand-in for Compose's border element of the switch track: a stroke of the width and colour
 * along the shape. Borders are not drawn here (no drawing engine).
 */
package unnamed;

public final class BorderElement implements ComposableCall {
    public final float width;
    public final SolidStroke stroke;
    public final Shape shape;

    public BorderElement(float width, SolidStroke stroke, Shape shape) {
        this.width = width;
        this.stroke = stroke;
        this.shape = shape;
    }
}
