/*
 * Stand-in for the earpiece-mute setting state a settings row reads: whether it is enabled.
 */
package unnamed;

public final class Flags {
    public final boolean enabled;

    public Flags(boolean enabled) {
        this.enabled = enabled;
    }
}
