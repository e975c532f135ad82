/*
 * Stand-in for Material 3's shape lookup (fromToken): the shape of a token, null for the default.
 */
package unnamed;

public final class ShapesKt {
    private ShapesKt() {
    }

    public static Object fromToken(Object token, Composer composer) {
        return null;
    }
}
