/*
 * Stand-in for Compose's LocalDensity as modifier nodes name it.
 */
package unnamed;

public final class Keys {
    public static final LocalProvider DENSITY = UiLocals.density;

    private Keys() {
    }
}
