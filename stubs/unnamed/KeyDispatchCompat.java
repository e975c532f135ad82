/*
 * Stand-in for AndroidX KeyEventDispatcher's compatibility level, read before key dispatch.
 */
package unnamed;

public final class KeyDispatchCompat {
    public static final int level = 0;

    private KeyDispatchCompat() {
    }
}
