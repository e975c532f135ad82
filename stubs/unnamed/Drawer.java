/*
 * Stand-in for Compose's DrawScope as outline drawing uses it: a canvas to draw on, and the
 * helpers that fill or stroke an outline path with a brush or a colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Drawer {
    public Canvas canvas;

    /** drawOutline$default: brush, outline, alpha; style and mask take their defaults. */
    public static void drawOutline(Drawer drawer, Brush brush, PathOutline outline, float alpha, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, (mask & 4) != 0 ? 1.0F : alpha);
        draw(drawer, outline, paint);
    }

    /** drawOutline$default with a colour: only the outline is given, the rest take defaults. */
    public static void drawOutlineAt(Drawer drawer, PathOutline outline, long color, long topLeft, float alpha, Object style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        draw(drawer, outline, paint);
    }

    private static void draw(Drawer drawer, PathOutline outline, Paint paint) {
        if (drawer.canvas != null) {
            drawer.canvas.drawPath(outline.path, paint);
        }
    }
}
