/*
 * Stand-in for Compose's TextUnit accessors on the packed value: b is the unit type (1 << 32 sp,
 * 2 << 32 em), c the number.
 */
package unnamed;

public final class PackedTextUnit {
    private PackedTextUnit() {
    }

    public static long unitType(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float value(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
