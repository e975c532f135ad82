/*
 * Stand-in for Compose's Dp helpers: compare, equality and the "N.dp" text.
 */
package unnamed;

public final class DpOperations {
    private DpOperations() {
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String dpToString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
