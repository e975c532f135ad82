/*
 * A base size (in dp) read before a composition local's default style is handed out.
 */
package unnamed;

public final class SizeDefaults {
    public static final float BASE_SIZE = 0.0f;

    private SizeDefaults() {
    }
}
