/*
 * Stand-in for Kotlin's string template builders: concatenation through a StringBuilder.
 */
package unnamed;

public final class StringUtil {
    private StringUtil() {
    }

    // A new builder holding the parts in order.
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        return appendAll(builder, parts);
    }

    // Appends the parts in order and returns the builder.
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    // Kotlin string template: the parts joined, a null part written as "null".
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    // Template with one int between two literal parts: prefix + value + suffix.
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
