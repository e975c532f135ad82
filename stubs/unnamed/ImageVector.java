/*
 * Stand-in for Compose's ImageVector: a named vector icon of the given size made of filled paths,
 * each a list of path nodes with its fill.
 */
package unnamed;

import java.util.List;

public final class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    /** Pairs of (path nodes, fill) in drawing order. */
    public final List paths;

    public ImageVector(String name, float width, float height, List paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }
}
