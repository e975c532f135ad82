/*
 * Stand-in for Compose's AndroidPaint: wraps an Android paint.
 */
package unnamed;

import android.graphics.Paint;

public class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(long color) {
        paint.setColor(ColorConvert.toArgb(color));
    }

    // 0 fill, 1 stroke
    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
