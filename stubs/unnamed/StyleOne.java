/*
 * Stand-in for Compose's kind-numbered singleton (kind 0) of the text style defaults the theme keeps.
 */
package unnamed;

public final class StyleOne {
    public final byte kind;

    public StyleOne(byte kind) {
        this.kind = kind;
    }
}
