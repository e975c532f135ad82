/*
 * Stand-in for Compose's paragraph intrinsics as a background measurement warms them: prepare
 * builds the paint for the density, and measure measures the text once so the platform's glyph
 * cache holds its characters before the text is laid out on the main thread.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import java.util.List;

public final class TextMeasurer {
    // Compose's default font size, in sp
    private static final float DEFAULT_FONT_SIZE = 14.0f;
    private final String text;
    private final Density density;
    private TextPaint paint;

    // The style, the span styles, the placeholders, the font resolver and the flag are not read:
    // the stand-in measures with the platform's default typeface.
    public TextMeasurer(String text, Route style, List spanStyles, List placeholders, Target fontResolver, Density density, boolean flag) {
        this.text = text;
        this.density = density;
    }

    public void prepare() {
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = density.getDensity();
        paint.setTextSize(DEFAULT_FONT_SIZE * density.getFontScale() * density.getDensity());
    }

    public void measure() {
        paint.measureText(text);
    }
}
