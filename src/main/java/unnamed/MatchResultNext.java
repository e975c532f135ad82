/*
 * Singleton function that advances a regex match by calling next on it, presented as a member
 * reference to RegexMatch.next.
 */
package unnamed;

public final class MatchResultNext extends FunctionReference implements Function1 {
    public static final MatchResultNext INSTANCE = new MatchResultNext(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchResultNext(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        // getClass() throws NullPointerException for a null match before next is called.
        match.getClass();
        return match.next();
    }
}
