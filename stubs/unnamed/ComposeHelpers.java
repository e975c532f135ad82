/*
 * Stand-in for small Compose helpers: g builds the IllegalStateException to throw, s is Updater's
 * set of the composite key hash (remembers it and applies the setter).
 */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static IllegalStateException illegalStateException(String message) {
        return new IllegalStateException(message);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, int value, NodePropertySetter setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
