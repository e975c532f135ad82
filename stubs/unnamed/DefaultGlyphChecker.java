/*
 * Stand-in for EmojiCompat's glyph checker: a paint that can tell whether a font draws a text,
 * and a per-thread builder for the text.
 */
package unnamed;

import android.text.TextPaint;

public final class DefaultGlyphChecker {
    public static final ThreadLocal TEXT_BUILDER = new ThreadLocal();
    public final TextPaint textPaint = new TextPaint();
}
