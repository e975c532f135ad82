/*
 * Stand-in for Kotlin's MatchResult over a java.util.regex.Matcher that has just found a match;
 * next finds the following one in the same input.
 */
package unnamed;

import java.util.regex.Matcher;

public class MatchResultHolder {
    public final Matcher matcher;
    public final CharSequence input;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final IndexingCollection groupValues() {
        return new MatchGroupValues(matcher.toMatchResult());
    }

    /** The next match after this one, or null. An empty match moves on by one character. */
    public final MatcherMatchResult next() {
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (end > input.length()) {
            return null;
        }
        Matcher following = matcher.pattern().matcher(input);
        return GeneralUtils.findMatch(following, end, input);
    }
}
