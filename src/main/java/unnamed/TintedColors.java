/*
 * Builds one shared selection color pair at class load: an opaque ARGB color, plus the same color
 * at 40% alpha.
 */
package unnamed;

public abstract class TintedColors {
    public static final SelectionColors tintColors;

    static {
        long selected = Color.fromArgb(0xFF4286F4L);
        long notSelected = Color.copyAlpha(selected, 0.4f);
        tintColors = new SelectionColors(selected, notSelected);
    }
}
