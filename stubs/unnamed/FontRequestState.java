/*
 * Stand-in for EmojiCompat's font-request loader: the executor it loads on, guarded by lock. With
 * no downloadable-font provider on this host, every load fails at once.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FontRequestState {
    public final Object lock = new Object();
    public Executor executor;

    public void load(FontLoadCallback callback) {
        callback.callback.onLoadFailed(new IllegalStateException("no emoji font provider"));
    }
}
