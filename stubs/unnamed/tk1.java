/*
 * Stand-in for Compose's current-thread id lookup.
 */
package unnamed;

public final class tk1 {
    private tk1() {
    }

    public static long e() {
        return Thread.currentThread().getId();
    }
}
