/*
 * Stand-in for Compose's kind-numbered singletons of the icon tokens (kinds 18 to 21) the theme keeps.
 */
package unnamed;

public final class IconToken {
    public final byte kind;

    public IconToken(byte kind) {
        this.kind = kind;
    }
}
