/*
 * Stand-in for Kotlin's joinToString with its defaults: ", " between the elements, no prefix or
 * postfix (a null argument takes the default, as the compiled default mask says).
 */
package unnamed;

public final class CollectionsJoiner {
    private CollectionsJoiner() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaultsMask) {
        StringBuilder out = new StringBuilder(prefix != null ? prefix : "");
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator != null ? separator : ", ");
            }
            first = false;
            out.append(transform != null ? transform.invoke(item) : item);
        }
        return out.append(postfix != null ? postfix : "").toString();
    }
}
