/*
 * Stand-in for AndroidX's WindowInsetsCompat.Impl: reads the insets of given types, whether they
 * are visible, and the display cutout, and consumes the cutout.
 */
package unnamed;

public abstract class InsetsSnapshot {
    public abstract InsetsValue getInsets(int typeMask);

    public abstract boolean isVisible(int typeMask);

    public abstract WindowInsetsCompat consumeDisplayCutout();

    public abstract CutoutWrapper getDisplayCutout();
}
