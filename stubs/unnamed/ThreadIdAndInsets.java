/*
 * Stand-in for Compose's current-thread id lookup and WindowInsetsHolder.current (currentWindowInsets): the app
 * shows one window, so one insets holder serves every composition.
 */
package unnamed;

public final class ThreadIdAndInsets {
    private static final WindowInsetsHolder windowInsets = new WindowInsetsHolder();

    private ThreadIdAndInsets() {
    }

    public static WindowInsetsHolder currentWindowInsets(Composer composer) {
        return windowInsets;
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
