/*
 * Stand-in for Compose's InsetsValues (and AndroidX's Insets): four inset sides in pixels.
 */
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public static final InsetsValue ZERO = new InsetsValue(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static InsetsValue of(Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsValue)) {
            return false;
        }
        InsetsValue that = (InsetsValue) other;
        return that.left == this.left && that.top == this.top && that.right == this.right && that.bottom == this.bottom;
    }

    @Override
    public int hashCode() {
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
