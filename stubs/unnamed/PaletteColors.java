/*
 * Stand-in for Material 3's palette tokens: tonal colours (ARGB in the high 32 bits).
 */
package unnamed;

public final class PaletteColors {
    public static final long alphaTone = color(0xff6750a4);
    public static final long bravoTone = color(0xffffffff);
    public static final long charlieTone = color(0xffeaddff);
    public static final long deltaTone = color(0xff21005d);
    public static final long echoTone = color(0xff625b71);
    public static final long foxtrotTone = color(0xffffffff);
    public static final long golfTone = color(0xffe8def8);
    public static final long hotelTone = color(0xff1d192b);
    public static final long indiaTone = color(0xff7d5260);
    public static final long juliettTone = color(0xffffffff);
    public static final long kiloTone = color(0xffffd8e4);
    public static final long limaTone = color(0xff31111d);
    public static final long mikeTone = color(0xfffef7ff);
    public static final long novemberTone = color(0xff1d1b20);
    public static final long oscarTone = color(0xffe7e0ec);
    public static final long papaTone = color(0xff49454f);
    public static final long quebecTone = color(0xff79747e);

    private PaletteColors() {
    }

    private static long color(int argb) {
        return ((long) argb) << 32;
    }
}
