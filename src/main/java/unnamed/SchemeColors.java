/*
 * Exposes seventeen colour values copied from PaletteColors tones. Each long is read once, when
 * this class initialises, so a later change to a PaletteColors field would not be reflected here.
 */
package unnamed;

public abstract class SchemeColors {
    public static final long alpha = PaletteColors.alphaTone;
    public static final long bravo = PaletteColors.bravoTone;
    public static final long charlie = PaletteColors.charlieTone;
    public static final long delta = PaletteColors.deltaTone;
    public static final long echo = PaletteColors.echoTone;
    public static final long foxtrot = PaletteColors.foxtrotTone;
    public static final long golf = PaletteColors.golfTone;
    public static final long hotel = PaletteColors.hotelTone;
    public static final long india = PaletteColors.indiaTone;
    public static final long juliett = PaletteColors.juliettTone;
    public static final long kilo = PaletteColors.kiloTone;
    public static final long lima = PaletteColors.limaTone;
    public static final long mike = PaletteColors.mikeTone;
    public static final long november = PaletteColors.novemberTone;
    public static final long oscar = PaletteColors.oscarTone;
    public static final long papa = PaletteColors.papaTone;
    public static final long quebec = PaletteColors.quebecTone;
}
