/*
 * Stand-in for a Compose defaults object (DEFAULT) the defaults holder keeps.
 */
package unnamed;

public final class Preset {
    public static final Preset DEFAULT = new Preset();

    private Preset() {
    }
}
