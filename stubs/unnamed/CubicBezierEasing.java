/*
 * Stand-in for Compose's CubicBezierEasing: an easing curve through (0,0) and (1,1)
 * with control points (a, b) and (c, d).
 */
package unnamed;

public final class CubicBezierEasing {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.x1 = a;
        this.y1 = b;
        this.x2 = c;
        this.y2 = d;
    }
}
