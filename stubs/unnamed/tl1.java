/*
 * Stand-in for AndroidX's trace check: whether tracing is on.
 */
package unnamed;

import android.os.Trace;

public final class tl1 {
    private tl1() {
    }

    public static boolean a() {
        return Trace.isEnabled();
    }
}
