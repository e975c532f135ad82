/*
 * Stand-in for EmojiCompat's load callback wrapper: the callback to tell and the executor the
 * load ran on.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class FontLoadCallback {
    public final PhoneNumbers callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(PhoneNumbers callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
