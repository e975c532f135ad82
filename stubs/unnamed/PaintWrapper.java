/*
 * Stand-in for Compose's AndroidPaint: sets Compose-coded blend mode and painting style, and the
 * stroke join and cap, on an Android Paint, and keeps the shader last set.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper {
    public final Paint paint;
    public Shader shader;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    // Compose blend modes 0 to 28 follow the order of Android's BlendMode constants.
    public void setBlendMode(int blendMode) {
        BlendMode[] modes = BlendMode.values();
        this.paint.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }

    // 0 fill, 1 stroke.
    public void setPaintingStyle(int style) {
        this.paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeJoin(Paint.Join join) {
        this.paint.setStrokeJoin(join);
    }

    public void setStrokeCap(Paint.Cap cap) {
        this.paint.setStrokeCap(cap);
    }
}
