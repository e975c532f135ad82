/*
 * Stand-in for Compose's WindowInsets: the inset on each side of a window area, in pixels.
 */
package unnamed;

public interface InsetsProvider {
    int getBottom(Density density);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getLeft(Density density, LayoutDirection layoutDirection);
}
