/*
 * Stand-in for Compose's main-thread id, the fast path of its thread-local store.
 */
package unnamed;

import android.os.Looper;

public final class sk1 {
    public static final long a = Looper.getMainLooper().getThread().getId();

    private sk1() {
    }
}
