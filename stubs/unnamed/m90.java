/*
 * Stand-in for Compose's requirePrecondition failure: throws IllegalArgumentException.
 */
package unnamed;

public final class m90 {
    private m90() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
