/*
 * Stand-in for Compose's SolidColor brush: paints with one colour (a packed sRGB Compose colour),
 * its alpha scaled by the alpha the paint is drawn with.
 */
package unnamed;

import android.graphics.Paint;

public final class SolidColor extends Brush {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        int argb = UiNode.argb(color);
        int a = Math.round(((argb >>> 24) & 0xff) * alpha);
        paint.setColor((a << 24) | (argb & 0xffffff));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
