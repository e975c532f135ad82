/*
 * Stand-in for Compose's TextUnitType equality.
 */
package unnamed;

public final class mk1 {
    private mk1() {
    }

    public static boolean a(long type, long other) {
        return type == other;
    }
}
