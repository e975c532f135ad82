/*
 * Stand-in for a Kotlin string-template helper: a value between a prefix and a suffix.
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
