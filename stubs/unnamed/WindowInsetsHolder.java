/*
 * Stand-in for Compose's WindowInsetsHolder: one per view (v maps views to their
 * holders), counting in t the uses of its insets listener u; g are the system bars' insets and b
 * the display cutout's, none here (the host window draws no bars over the content).
 */
package unnamed;

import java.util.WeakHashMap;

public final class WindowInsetsHolder {
    public static final WeakHashMap holdersByView = new WeakHashMap();
    public int listenerUseCount;
    public final InsetsAnimationListener insetsListener = new InsetsAnimationListener();
    public final FixedIntInsets systemBars = new FixedIntInsets(0, 0, 0, 0);
    public final FixedIntInsets displayCutout = new FixedIntInsets(0, 0, 0, 0);
}
