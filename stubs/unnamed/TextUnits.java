/*
 * Stand-in for Compose's TextUnit helpers on packed values: the type sits in the high 32 bits
 * (TextUnitType ordinal), the float value in the low 32 bits.
 */
package unnamed;

public final class TextUnits {
    public static final TextUnitType[] types = TextUnitType.values();

    private TextUnits() {
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }

    public static String describe(long textUnit) {
        TextUnitType type = types[(int) (textUnit >>> 32) & 3];
        float value = Float.intBitsToFloat((int) textUnit);
        switch (type) {
            case Sp:
                return value + ".sp";
            case Em:
                return value + ".em";
            default:
                return "Unspecified";
        }
    }
}
