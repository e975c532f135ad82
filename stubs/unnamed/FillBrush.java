/*
 * Stand-in for a brush that fills with one colour (ARGB).
 */
package unnamed;

import android.graphics.Paint;

public final class FillBrush extends Brush {
    public final int argb;

    public FillBrush(int argb) {
        this.argb = argb;
    }

    @Override
    public void applyTo(Paint paint, float alpha) {
        paint.setColor(argb);
        paint.setAlpha(Math.round(alpha * (argb >>> 24)));
    }
}
