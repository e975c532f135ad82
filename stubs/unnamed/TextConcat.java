/*
 * Stand-in for Kotlin's string template concatenation: joins the parts in order.
 */
package unnamed;

public final class TextConcat {
    private TextConcat() {
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
