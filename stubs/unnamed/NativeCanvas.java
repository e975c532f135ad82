/*
 * Stand-in for Compose's AndroidCanvas: draws onto the Android canvas it wraps (none until one is set).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class NativeCanvas {
    public Canvas canvas;

    public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, Paint paint) {
        if (canvas != null) {
            canvas.drawRoundRect(left, top, right, bottom, rx, ry, paint);
        }
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        if (canvas != null) {
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    public void drawImage(ImageBitmap image, Paint paint) {
        if (canvas != null) {
            canvas.drawBitmap(image.bitmap, 0f, 0f, paint);
        }
    }
}
