/*
 * Stand-in for Kotlin's Regex (pattern, replace with a transform, findAll) which the compiled code
 * also uses as a plain mutable holder (Kotlin's ObjectRef: value, error).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternHolder {
    public final Pattern pattern;
    /** The held value when used as a reference cell. */
    public Object value;
    /** A failure recorded in the cell. */
    public Object error;

    public PatternHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public PatternHolder() {
        this.pattern = null;
    }

    /** Replaces every match with what the transform makes of its RegexMatch. */
    public String replace(String input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            out.append((String) transform.invoke(RegexMatch.find(pattern, input, matcher.start())));
            last = matcher.end();
        }
        return out.append(input, last, input.length()).toString();
    }

    /** The matches of the regex in the input, found lazily. */
    public static MatchSequence findAll(PatternHolder regex, String input) {
        LazySequence matches = () -> new Iterator() {
            private RegexMatch next = RegexMatch.find(regex.pattern, input, 0);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                RegexMatch current = next;
                next = current.next();
                return current;
            }
        };
        return new MatchSequence(matches, (Function1) match -> Boolean.TRUE);
    }
}
