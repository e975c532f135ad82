/*
 * Insets layer that exposes the platform WindowInsets' display cutout and lets it be consumed, on
 * top of the consumable insets base. Equality combines the platform insets with the root view
 * insets. The hash uses only the platform insets, which keeps equal objects hashing equal.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsets extends InsetsImplConsumable {
    public DisplayCutoutInsets(WindowInsetsCompat wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform returns a new WindowInsets with the cutout consumed; it is rewrapped with a
        // null view rather than this object's.
        return WindowInsetsCompat.wrap(null, this.platformInsets.consumeDisplayCutout());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutInsets)) {
            return false;
        }
        InsetsImplBase other = (DisplayCutoutInsets) obj;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(null, null) && InsetsImplBase.insetsEqual(this.rootViewInsets, other.rootViewInsets);
    }

    @Override
    public CutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // Null when the window reports no cutout, so callers must check before use.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutWrapper(displayCutout);
    }

    public int hashCode() {
        return this.platformInsets.hashCode();
    }
}
