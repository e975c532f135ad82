/*
 * Exposes Preset.DEFAULT as the constant PRESET for other code.
 */
package unnamed;

public abstract class Defaults {

    public static final Preset PRESET = Preset.DEFAULT;

    static {
        // Reads Constants.VALUE; the result is unused.
        int value = Constants.VALUE;
    }
}
