/*
 * Stand-in for Kotlin's text helpers (kotlin.text StringsKt) as the compiled code calls them:
 * split, trim, search, prefix and suffix handling, substrings around a delimiter, lines. A trailing
 * int argument is the compiled default-argument mask and is not read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextUtils2 {
    private TextUtils2() {
    }

    // Kotlin's split(vararg delimiters): every delimiter splits, empty pieces are kept.
    public static List split(CharSequence text, char[] delimiters, int defaultsMask) {
        return split(text, delimiters, 0, defaultsMask);
    }

    // The same with a limit: at most limit pieces (0 for no limit), the last one keeping the rest.
    public static List split(CharSequence text, char[] delimiters, int limit, int defaultsMask) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length() && (limit == 0 || parts.size() < limit - 1); i++) {
            if (new String(delimiters).indexOf(text.charAt(i)) >= 0) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }

    // Kotlin's trim(): drops leading and trailing whitespace.
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }

    // Kotlin's trim(vararg chars) with one char: drops it from both ends.
    public static String trimChar(String text, char c) {
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    public static boolean isBlank(CharSequence text) {
        return trim(text).length() == 0;
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return text.toString().indexOf(c, startIndex);
    }

    // Kotlin's indexOf(String, ignoreCase) in its compiled argument order.
    public static int indexOf(int defaultsMask, CharSequence text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toString().toLowerCase().indexOf(other.toLowerCase()) : text.toString().indexOf(other);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return indexOf(0, text, other.toString(), ignoreCase) >= 0;
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return text.startsWith(prefix.toString()) ? text.substring(prefix.length()) : text;
    }

    // The part before the first delimiter, or the whole text without one.
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String substringBeforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringAfterLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(index + 1);
    }

    // Kotlin's take(n): at most the first n characters.
    public static String truncate(int count, String text) {
        return text.length() <= count ? text : text.substring(0, count);
    }

    public static String takeLast(int count, String text) {
        return text.length() <= count ? text : text.substring(text.length() - count);
    }

    // Kotlin's lines(): split on \r\n, \n or \r.
    public static List lines(CharSequence text) {
        List<String> result = new ArrayList<>();
        for (String line : text.toString().split("\r\n|\n|\r", -1)) {
            result.add(line);
        }
        return result;
    }

    // The only character of a one-character text, or null.
    public static Character singleOrNull(CharSequence text) {
        return text.length() == 1 ? text.charAt(0) : null;
    }

    // Kotlin's require(limit >= 0) of split's limit.
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
