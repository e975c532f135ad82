/*
 * Stand-in for AndroidX's trace section start.
 */
package unnamed;

import android.os.Trace;

public final class TraceSectionStart {
    private TraceSectionStart() {
    }

    public static void a(String name) {
        Trace.beginSection(name);
    }
}
