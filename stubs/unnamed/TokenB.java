/*
 * Stand-in for one of Compose's kind-numbered singleton objects (kind 19) the theme keeps.
 */
package unnamed;

public final class TokenB {
    public final byte kind;

    public TokenB(byte kind) {
        this.kind = kind;
    }
}
