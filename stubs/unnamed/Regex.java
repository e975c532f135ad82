/*
 * Stand-in for Kotlin's Regex: the compiled pattern in e; a(regex, input) is findAll, the lazy
 * sequence of its matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class Regex {
    public final Object nativePattern;

    public Regex(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public static LazySequence findAll(Regex regex, CharSequence input) {
        return () -> new Iterator() {
            private MatcherMatchResult next = GeneralUtils.findMatch(((Pattern) regex.nativePattern).matcher(input), 0, input);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                MatcherMatchResult match = next;
                next = match.next();
                return match;
            }
        };
    }
}
