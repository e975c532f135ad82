/*
 * Stand-in for Compose's RoundedCornerShape with one corner radius in dp (an infinite radius
 * rounds the shorter side fully).
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedCornerShape implements Shape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        this.radius = radius;
    }

    @Override
    public OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        float corner = Math.min(radius * density.getDensity(), Math.min(width, height) / 2f);
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, width, height), corner, corner, Path.Direction.CW);
        return new OutlineShape(path);
    }
}
