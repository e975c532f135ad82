/*
 * Stand-in for Kotlin's MatcherMatchResult; getGroupValues() is its groupValues.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatcherMatchResult extends MatchResultHolder {
    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public IndexingCollection getGroupValues() {
        return groupValues();
    }
}
