/*
 * Stand-in for Kotlin's Regex: the compiled pattern in e; a(regex, input) is findAll, the lazy
 * sequence of its matches.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

public final class f11 {
    public final Object e;

    public f11(String pattern) {
        this.e = Pattern.compile(pattern);
    }

    public static LazySequence a(f11 regex, CharSequence input) {
        return () -> new Iterator() {
            private pk0 next = GeneralUtils.findMatch(((Pattern) regex.e).matcher(input), 0, input);

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public Object next() {
                if (next == null) {
                    throw new NoSuchElementException();
                }
                pk0 match = next;
                next = match.next();
                return match;
            }
        };
    }
}
