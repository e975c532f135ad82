/*
 * Stand-in for Compose's InlineClassHelper: b throws IllegalArgumentException with the
 * message (see Requirements).
 */
package unnamed;

public final class InlineClassHelper {
    private InlineClassHelper() {
    }

    public static void throwIllegalArgumentException(String message) {
        Requirements.fail(message);
    }
}
