/*
 * A shared default style value a composition local starts with.
 */
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults();

    private StyleDefaults() {
    }
}
