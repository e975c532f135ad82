/*
 * Stand-in for Material3's ColorScheme as the theme provides it: the baseline light scheme, with
 * the text field colours derived from it, built on first use and kept here.
 */
package unnamed;

public class ColorScheme extends ThemeColors {
    public FieldColors fieldColors;

    public ColorScheme() {
        super(argb(0xff6750a4), argb(0xffffffff), argb(0xffeaddff), argb(0xff21005d), argb(0xfffef7ff),
                argb(0xff1d1b20), argb(0xff49454f), argb(0xffe6e0e9), argb(0xff79747e), argb(0xffb3261e));
    }

    /** The packed sRGB Compose colour of an ARGB value. */
    public static long argb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
