/*
 * Stand-in for EmojiCompat's background default loader: it keeps the app context the default
 * font-provider config is built from when the metadata loads. The app configures no EmojiCompat,
 * so none is made.
 */
package unnamed;

import android.content.Context;

public final class EmojiDefaultLoader {
    public final Context context;

    public EmojiDefaultLoader(Context context) {
        this.context = context;
    }
}
