/*
 * Stand-in for Material3's card shape as a styled card receives it: a rectangle of the card's
 * size.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class CardRectangleShape implements Shape {
    @Override
    public OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Path path = new Path();
        path.addRect(new RectF(0f, 0f, Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size)),
                Path.Direction.CW);
        return new OutlineShape(path);
    }
}
