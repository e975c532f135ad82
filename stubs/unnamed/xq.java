/*
 * Stand-in for EmojiCompat's glyph checker: a paint that can tell whether a font draws a text,
 * and a per-thread builder for the text.
 */
package unnamed;

import android.text.TextPaint;

public final class xq {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
