/*
 * Colour helpers: equality, transparent and alpha copies.
 */
package unnamed;

public final class ColorOps {
    public static final long TRANSPARENT = 0L;

    private ColorOps() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static long withAlpha(long color, float alpha) {
        return BoxedColor.b(color, alpha);
    }
}
