/*
 * Stand-in for Compose's Updater: c sets a value on the node being emitted through its setter,
 * b marks the point where its children follow (nothing to do here).
 */
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(NodePropertySetter setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    public static void markChildren(Composer composer) {
    }
}
