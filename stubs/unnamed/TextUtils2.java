/*
 * Stand-in for Kotlin's text helpers: split on delimiter characters and trim.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextUtils2 {
    private TextUtils2() {
    }

    // Kotlin's split(vararg delimiters): every delimiter splits, empty pieces are kept. The last
    // argument is the compiled default-argument mask and is not read.
    public static List split(CharSequence text, char[] delimiters, int defaultsMask) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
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
}
