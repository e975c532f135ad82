/*
 * Stand-in for Compose's ImageVector.Builder: collects filled paths for a vector icon of the given
 * size and viewport and builds the ImageVector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final ArrayList paths = new ArrayList();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight,
            long tint, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        builder.paths.add(new Object[]{new ArrayList(nodes), fill});
    }

    public ImageVector build() {
        return new ImageVector(name, width, height, paths);
    }
}
