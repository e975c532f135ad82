/*
 * Stand-in for Compose's Outline: the path a shape outlines, and the bounds of that path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class OutlineShape {
    public final Path path;

    public OutlineShape(Path path) {
        this.path = path;
    }

    public Rect4f bounds() {
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return new Rect4f(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
