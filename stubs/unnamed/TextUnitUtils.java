/*
 * Stand-in for Compose's TextUnit constructor: packs a size in sp.
 */
package unnamed;

public final class TextUnitUtils {
    private TextUnitUtils() {
    }

    public static long pack(float sp) {
        return ((long) TextUnitType.Sp.ordinal() << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL);
    }
}
