/*
 * Stand-in for Material3's ExposedDropdownMenuDefaults: b is its TrailingIcon, the
 * arrow of a drop-down field, shown here as a text arrow pointing up while the menu is expanded.
 */
package unnamed;

public final class ExposedDropdownMenuDefaults {
    public static final ExposedDropdownMenuDefaults INSTANCE = new ExposedDropdownMenuDefaults();

    private ExposedDropdownMenuDefaults() {
    }

    public void trailingIcon(boolean expanded, Object modifier, Composer composer, int changed) {
        ColorMatrixAndTextHelpers.a(expanded ? "\u25B2" : "\u25BC", modifier, null, 1, false, 1, 1, composer, 0, 0);
    }
}
