/*
 * Stand-in for AndroidX WindowInsetsCompat's class whose loading readies the insets
 * types; a is read only to load it.
 */
package unnamed;

public final class WindowInsetsTypeLoader {
    public static int loadMarker;

    private WindowInsetsTypeLoader() {
    }
}
