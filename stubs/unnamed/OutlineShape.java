/*
 * Stand-in for Compose's Outline: the path a shape outlines.
 */
package unnamed;

import android.graphics.Path;

public final class OutlineShape {
    public final Path path;

    public OutlineShape(Path path) {
        this.path = path;
    }
}
