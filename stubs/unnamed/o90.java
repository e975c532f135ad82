/*
 * Stand-in for Compose's InlineClassHelper (obfuscated): b throws IllegalArgumentException with the
 * message (see Requirements).
 */
package unnamed;

public final class o90 {
    private o90() {
    }

    public static void b(String message) {
        Requirements.fail(message);
    }
}
