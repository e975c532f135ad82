/*
 * Sets the window's layout parameters so content always extends into the display cutout area.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class CutoutModeHelper extends WindowHelper {
    @Override
    public void applyCutoutMode(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
