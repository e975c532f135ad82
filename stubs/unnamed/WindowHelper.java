/*
 * Stand-in for AndroidX activity's edge-to-edge helper base: adjusts a window for edge-to-edge
 * drawing per platform release; the base release changes nothing about the display cutout.
 */
package unnamed;

import android.view.Window;

public class WindowHelper {
    public void applyCutoutMode(Window window) {
    }
}
