/*
 * Creates two shared Token constants at class load, one wrapping MinIntOperation.MIN and the other
 * MaxIntOperation.MAX.
 */
package unnamed;

public abstract class DefaultTokens {

    public static final Token SMALL_TOKEN;

    public static final Token LARGE_TOKEN;

    static {
        SMALL_TOKEN = new Token(MinIntOperation.MIN);
        LARGE_TOKEN = new Token(MaxIntOperation.MAX);
    }
}
