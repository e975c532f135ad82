/*
 * Stand-in for Compose's main-thread id, the fast path of its thread-local store.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadId {
    public static final long MAIN_THREAD_ID = Looper.getMainLooper().getThread().getId();

    private MainThreadId() {
    }
}
