/*
 * Stand-in for Material3's ColorScheme as the settings form reads it: field a is the primary
 * colour. ThemeColors and ColorScheme extend it with the other roles; one scheme object serves all
 * three names.
 */
package unnamed;

public class ColorPalette {
    /** The primary colour (packed sRGB). */
    public final long a;

    public ColorPalette(long primary) {
        this.a = primary;
    }
}
