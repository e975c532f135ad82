/*
 * Stand-in for Compose's Alignment.Horizontal: where a child of the given width starts across
 * the given space.
 */
package unnamed;

public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
