/*
 * Stand-in for Kotlin's Regex find helper: the first match of a matcher's pattern in the input at
 * or after a position, or null.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatching {
    private RegexMatching() {
    }

    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return RegexMatch.find(matcher.pattern(), input.toString(), from);
    }
}
