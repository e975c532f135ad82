/*
 * Stand-in for small Kotlin helpers: packing an int pair into one long, and Regex.find.
 */
package unnamed;

import java.util.regex.Matcher;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static long toPacked(int[] pair) {
        return (long) pair[0] << 32 | pair[1] & 0xffffffffL;
    }

    public static MatcherMatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        return GeneralUtils.findMatch(matcher, from, input);
    }
}
