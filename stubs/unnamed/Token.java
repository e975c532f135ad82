/*
 * Stand-in for a Compose merge policy token: how two values of it combine (the smaller or the
 * larger).
 */
package unnamed;

public final class Token {
    public final Function2 merge;

    public Token(Function2 merge) {
        this.merge = merge;
    }
}
