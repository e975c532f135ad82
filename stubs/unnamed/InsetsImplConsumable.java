/*
 * Stand-in for AndroidX's WindowInsetsCompat.Impl21: the insets implementation whose parts can be
 * consumed.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImplConsumable extends InsetsImplBase {
    public InsetsImplConsumable(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }
}
