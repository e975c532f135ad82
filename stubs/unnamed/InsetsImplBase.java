/*
 * Stand-in for AndroidX's WindowInsetsCompat.Impl20: answers from the platform WindowInsets, with
 * the type masks of WindowInsets.Type. It tracks no root-view insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class InsetsImplBase extends InsetsSnapshot {
    public final WindowInsets platformInsets;
    public final InsetsValue rootViewInsets;

    public InsetsImplBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
        this.rootViewInsets = null;
    }

    public static boolean insetsEqual(InsetsValue first, InsetsValue second) {
        return Objects.equals(first, second);
    }

    @Override
    public InsetsValue getInsets(int typeMask) {
        return InsetsValue.of(this.platformInsets.getInsets(typeMask));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(typeMask);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    @Override
    public CutoutWrapper getDisplayCutout() {
        DisplayCutout cutout = this.platformInsets.getDisplayCutout();
        return cutout == null ? null : new CutoutWrapper(cutout);
    }
}
