/*
 * Stand-in for AndroidX EmojiCompat's static entry points (isConfigured, get, load) and for the
 * check whether the calling thread can host a Handler. The app configures no emoji font, so
 * EmojiCompat stays unconfigured and nothing is loaded.
 */
package unnamed;

import android.os.Looper;

public final class PlatformSupport {
    /** The configured EmojiCompat instance; the app never configures one. */
    private static PlatformSupport configured;

    private PlatformSupport() {
    }

    public static boolean isConfigured() {
        return configured != null;
    }

    public static PlatformSupport get() {
        if (configured == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return configured;
    }

    /** Loads the emoji metadata; there is no emoji font to load. */
    public void load() {
    }

    /** True when the calling thread has a Looper, so a Handler can be made on it. */
    public static boolean isSupported() {
        return Looper.myLooper() != null;
    }
}
