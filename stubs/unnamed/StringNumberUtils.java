/*
 * Stand-in for Kotlin's string helpers: comparison, search, replace, repeat and int parsing.
 */
package unnamed;

public final class StringNumberUtils {
    private StringNumberUtils() {
    }

    // Kotlin's String.equals(other, ignoreCase = true), null-safe.
    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    // Kotlin's String.equals(other, ignoreCase = true), null-safe.
    public static boolean equalsIgnoreCase(String text, String other) {
        return matches(text, other);
    }

    // Kotlin's CharSequence.contains(other), case-sensitive.
    public static boolean contains(String text, String other) {
        return text.contains(other);
    }

    // Kotlin's String.replace(old, new) with ignoreCase = false: every occurrence is replaced.
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    // Kotlin's CharSequence.repeat(n).
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
        }
        return text.repeat(count);
    }

    // Kotlin's String.toIntOrNull(): a decimal int with an optional sign, or null.
    public static Integer toIntOrNull(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
