/*
 * Stand-in for Compose's drawOutline with a colour: fills an outline.
 */
package unnamed;

import android.graphics.Paint;

public final class Outlines {
    private Outlines() {
    }

    public static void drawFilled(Drawer drawer, OutlineShape outline, int argb) {
        if (drawer.canvas != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(argb);
            drawer.canvas.drawPath(outline.path, paint);
        }
    }
}
