/*
 * Stand-in for Compose's CanvasDrawScope state: the drawing context and the paints drawing uses.
 */
package unnamed;

import android.graphics.Paint;

public class CanvasDrawState {
    public final DrawContext drawingContext = new DrawContext();

    public long getSize() {
        return drawingContext.packedSize();
    }

    // A paint for the brush (or none) in the style, alpha and colour filter given.
    public Paint createPaint(Brush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush != null) {
            brush.applyTo(paint, alpha);
        } else {
            paint.setAlpha(Math.round(alpha * 255f));
        }
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeJoin(stroke.join);
            paint.setStrokeCap(stroke.cap);
        }
        if (colorFilter != null) {
            paint.setColorFilter(colorFilter.nativeFilter);
        }
        paint.setFilterBitmap(filterQuality != 0);
        return paint;
    }
}
