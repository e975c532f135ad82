/*
 * Stand-in for Compose's Brush: sets a paint up to draw with it.
 */
package unnamed;

import android.graphics.Paint;

public abstract class Brush {
    public abstract void applyTo(Paint paint, float alpha);
}
