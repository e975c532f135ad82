/*
 * Immutable pairing of window bounds and density with value equality.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
    public final IntRectBounds bounds;
    public final float density;
    public WindowMetrics(Rect rect, float density) {
        // The four edges are copied, so later changes to the passed Rect do not affect this
        // object.
        IntRectBounds bounds = new IntRectBounds(rect.left, rect.top, rect.right, rect.bottom);
        this.bounds = bounds;
        this.density = density;
    }
    /**
     * A new Rect is built on each call, so callers can modify it without touching the stored
     * bounds.
     */
    public final Rect getBounds() {
        IntRectBounds bounds;
        return new Rect((bounds = this.bounds).left, bounds.top, bounds.right, bounds.bottom);
    }
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            Class cls = o != null ? o.getClass() : null;
            // Only the exact WindowMetrics class matches. Density is compared with ==, so a NaN
            // density equals only itself, through the identity check.
            if (WindowMetrics.class.equals(cls)) {
                o.getClass();
                WindowMetrics other = (WindowMetrics) o;
                if (this.bounds.equals(other.bounds) && this.density == other.density) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        int result = this.bounds.hashCode() * 31;
        return Float.hashCode(this.density) + result;
    }
    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
    }
}
