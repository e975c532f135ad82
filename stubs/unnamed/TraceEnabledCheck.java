/*
 * Stand-in for AndroidX's trace check: whether tracing is on.
 */
package unnamed;

import android.os.Trace;

public final class TraceEnabledCheck {
    private TraceEnabledCheck() {
    }

    public static boolean a() {
        return Trace.isEnabled();
    }
}
