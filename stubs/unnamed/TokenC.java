/*
 * Stand-in for a Compose inline value class of three levels (0 light, 1 medium, 2 heavy) the theme
 * keeps as constants.
 */
package unnamed;

public final class TokenC {
    public final int value;

    public TokenC(int value) {
        this.value = value;
    }
}
