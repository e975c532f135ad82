/*
 * Stand-in for Compose's Stroke: a stroked outline's width, miter limit, join and cap.
 */
package unnamed;

import android.graphics.Paint;

public class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final Paint.Join join;
    public final Paint.Cap cap;

    public StrokeStyle(float width, float miter, Paint.Join join, Paint.Cap cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}
