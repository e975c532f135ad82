/*
 * Stand-in for Compose's WindowInsetsHolder: the observable insets of a window (status bars,
 * navigation bars, IME), the IME insets at the start and end of an animation, and whether the
 * insets are consumed so that views below see none.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.Arrays;
import java.util.List;

public final class InsetsAnimationOwner {
    public final boolean overlapping;
    public final MutableInsets startInsets = new MutableInsets(InsetsValue.ZERO, "imeAnimationSource");
    public final MutableInsets endInsets = new MutableInsets(InsetsValue.ZERO, "imeAnimationTarget");
    public final List<WindowInsetsSource> sources = Arrays.asList(
            new WindowInsetsSource(WindowInsets.Type.statusBars(), "statusBars"),
            new WindowInsetsSource(WindowInsets.Type.navigationBars(), "navigationBars"),
            new WindowInsetsSource(WindowInsets.Type.ime(), "ime"));

    public InsetsAnimationOwner(boolean overlapping) {
        this.overlapping = overlapping;
    }

    public static void updateInsets(InsetsAnimationOwner owner, WindowInsetsCompat insets) {
        for (WindowInsetsSource source : owner.sources) {
            source.update(insets, 0);
        }
    }
}
