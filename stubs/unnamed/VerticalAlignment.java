/*
 * Stand-in for Compose's Alignment.Vertical: where a child of the given height starts down the
 * given space.
 */
package unnamed;

public interface VerticalAlignment {
    int align(int size, int space);
}
