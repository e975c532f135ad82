/*
 * Stand-in for Compose's Outline.Generic: an outline given by a path.
 */
package unnamed;

import android.graphics.Path;

public final class PathOutline {
    public final Path path;

    public PathOutline(Path path) {
        this.path = path;
    }
}
