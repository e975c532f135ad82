/*
 * Holds defaultFlags, always 0; loading the class also initializes ColorUtils.
 */
package unnamed;

public abstract class DefaultConstants {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
        // Reading the field makes sure ColorUtils is initialized.
        int color = ColorUtils.MARKER;
    }
}
