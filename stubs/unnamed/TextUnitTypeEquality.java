/*
 * Stand-in for Compose's TextUnitType equality.
 */
package unnamed;

public final class TextUnitTypeEquality {
    private TextUnitTypeEquality() {
    }

    public static boolean equalTypes(long type, long other) {
        return type == other;
    }
}
