/*
 * Stand-in for Compose's Placeable: a measured size, placed by its parent.
 */
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
