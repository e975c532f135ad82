/*
 * Stand-in for AndroidX's DisplayCutoutCompat: wraps the platform DisplayCutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class CutoutWrapper {
    public final DisplayCutout cutout;

    public CutoutWrapper(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
