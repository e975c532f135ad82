/*
 * Stand-in for Compose's Shape: makes the outline of a box of a packed size.
 */
package unnamed;

public interface ShapeSpec extends Shape {
    OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density);
}
