/*
 * Stand-in for AndroidX's trace section start.
 */
package unnamed;

import android.os.Trace;

public final class sl1 {
    private sl1() {
    }

    public static void a(String name) {
        Trace.beginSection(name);
    }
}
