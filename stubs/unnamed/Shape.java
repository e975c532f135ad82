/*
 * Stand-in for Compose's Shape: the outline of a component of a given size (packed float width
 * and height, pixels), layout direction and density.
 */
package unnamed;

public interface Shape {
    OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density);
}
