/*
 * Stand-in for small Compose helpers: g builds the IllegalStateException to throw, s is Updater's
 * set of the composite key hash (remembers it and applies the setter).
 */
package unnamed;

public final class u2 {
    private u2() {
    }

    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }

    public static void s(int hash, Composer composer, int value, ih setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
