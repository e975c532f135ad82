/*
 * An atomic counter whose top bits mark a generation (see SwitchTask), with two small bit helpers:
 * bit passes a composable's changed flags on to the call it makes, widen takes the x (high) half
 * of a packed int pair.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Bits extends AtomicInteger {
    public static int bit(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    public static int widen(long packed) {
        return (int) (packed >> 32);
    }
}
