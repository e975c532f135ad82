/*
 * Stand-in for Compose's Dp equality.
 */
package unnamed;

public final class DpUtils {
    private DpUtils() {
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
