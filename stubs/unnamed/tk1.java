/*
 * Stand-in for Compose's current-thread id lookup and WindowInsetsHolder.current (d): the app
 * shows one window, so one insets holder serves every composition.
 */
package unnamed;

public final class tk1 {
    private static final fr1 windowInsets = new fr1();

    private tk1() {
    }

    public static fr1 d(Composer composer) {
        return windowInsets;
    }

    public static long e() {
        return Thread.currentThread().getId();
    }
}
