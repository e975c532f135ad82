/*
 * Stand-in for Material 3's shape lookup (a): the shape of a token, null for the default.
 */
package unnamed;

public final class h91 {
    private h91() {
    }

    public static Object a(Object token, Composer composer) {
        return null;
    }
}
