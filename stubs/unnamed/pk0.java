/*
 * Stand-in for Kotlin's MatcherMatchResult; a() is its groupValues.
 */
package unnamed;

import java.util.regex.Matcher;

public final class pk0 extends MatchResultHolder {
    public pk0(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    public IndexingCollection a() {
        return groupValues();
    }
}
