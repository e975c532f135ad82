/*
 * Stand-in for EmojiCompat's default config lookup: this host has no downloadable-font provider,
 * so there is no config to make.
 */
package unnamed;

import android.content.Context;

public final class FontProviderUtils {
    private FontProviderUtils() {
    }

    public static FontHolder createHolder(Context context) {
        return null;
    }
}
