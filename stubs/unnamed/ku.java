/*
 * Stand-in for Compose's Dp helpers: compare, equality and the "N.dp" text.
 */
package unnamed;

public final class ku {
    private ku() {
    }

    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
