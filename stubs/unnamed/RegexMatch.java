/*
 * Stand-in for Kotlin's MatchResult: one match of a regex in an input, its groups, and the next
 * match after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatch {
    /** A matcher of its own, left on this match. */
    public final Matcher matcher;
    private final Pattern pattern;
    private final String input;

    public RegexMatch(Matcher matcher, Pattern pattern, String input) {
        this.matcher = matcher;
        this.pattern = pattern;
        this.input = input;
    }

    /** The first match at or after the position, or null. */
    public static RegexMatch find(Pattern pattern, String input, int from) {
        Matcher matcher = pattern.matcher(input);
        return from <= input.length() && matcher.find(from) ? new RegexMatch(matcher, pattern, input) : null;
    }

    public List groupValues() {
        List values = new ArrayList();
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        return values;
    }

    public RegexMatch next() {
        int end = matcher.end();
        return find(pattern, input, end == matcher.start() ? end + 1 : end);
    }
}
