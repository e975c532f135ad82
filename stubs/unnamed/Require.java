/*
 * Stand-in for Kotlin's require under another name: fail throws IllegalArgumentException with the
 * message (see Requirements).
 */
package unnamed;

public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        Requirements.fail(message);
    }
}
