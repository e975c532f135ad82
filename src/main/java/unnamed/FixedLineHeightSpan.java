/*
 * Makes lines a fixed height by rewriting Paint.FontMetricsInt in chooseHeight: the target top and
 * bottom are computed once and cached, every line gets them, and only the first and last lines,
 * found by start == 0 and end == endChar, may keep the font's own ascent or descent when trimTop
 * or trimBottom is set. Mode 1 leaves the metrics alone when the target is not taller than the
 * font, and mode 2 picks per edge between font and target extents when the target is shorter.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Span that gives lines a fixed height, splitting the extra space above and below the text
 * according to {@code topRatio} (-1 keeps the font's own ascent to descent ratio).
 */
public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int endChar;
    public final boolean trimTop;
    public final boolean trimBottom;
    public final float topRatio;
    public final int mode;
    /**
     * Integer.MIN_VALUE in these fields means not yet computed.
     */
    public int cachedAscent;
    public int cachedTop;
    public int cachedBottom;
    public int cachedDescent;
    /**
     * How far the first line's ascent and the last line's descent were pushed beyond the font's
     * own values.
     */
    public int ascentExtra;
    public int descentExtra;

    public FixedLineHeightSpan(float lineHeight, int endChar, boolean trimTop,
                               boolean trimBottom, float topRatio, int mode) {
        boolean inRange;
        this.lineHeight = lineHeight;
        this.endChar = endChar;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.mode = mode;
        this.cachedAscent = Integer.MIN_VALUE;
        this.cachedTop = Integer.MIN_VALUE;
        this.cachedBottom = Integer.MIN_VALUE;
        this.cachedDescent = Integer.MIN_VALUE;
        if (0.0f <= topRatio && topRatio <= 1.0f) {
            inRange = true;
        } else {
            inRange = topRatio == -1.0f;
        }
        if (!inRange) {
            InlineClassHelper.throwIllegalArgumentException("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public void chooseHeight(CharSequence charSequence, int start, int end,
                             int spanstartv, int v, Paint.FontMetricsInt fm) {
        int lineHeight = fm.descent - fm.ascent;
        // A font with zero or negative height gives nothing to scale, so the metrics are left as
        // they are.
        if (lineHeight <= 0) {
            return;
        }

        boolean startsHere = (start == 0);
        boolean endsHere = (end == this.endChar);

        int mode = this.mode;
        boolean trimBottom = this.trimBottom;
        boolean trimTop = this.trimTop;

        // A single line that is both first and last, with both edges trimmed, keeps the font's own
        // metrics anyway, so it is left alone unless mode is 2.
        if (startsHere && endsHere && trimTop && trimBottom && mode != 2) {
            return;
        }
        // Values come from the metrics of the first line that reaches here and are reused for
        // every later line.
        if (this.cachedAscent == Integer.MIN_VALUE) {
            int totalHeight = (int) Math.ceil(this.lineHeight);
            int extra = totalHeight - lineHeight;
            // Example: ascent -16, descent 4, lineHeight 30 give total 30 and extra 10; topRatio
            // -1 gives 16/20 = 0.8, so ceil(0.2 * 10) = 2 goes below, bottom 6, top -24, and 8 is
            // added above.
            if (mode != 1 || extra > 0) {
                float newAscender;
                float topRatioToUse;
                if (this.topRatio == -1.0f) {
                    float ascent = fm.ascent;
                    float ascentDistance = fm.descent - fm.ascent;
                    topRatioToUse = Math.abs(ascent) / ascentDistance;
                } else {
                    topRatioToUse = this.topRatio;
                }
                // When the target is shorter, extra is negative and the bottom moves up by
                // ceil(extra * ratio); otherwise the share (1 - ratio) of the extra goes below the
                // text.
                if (extra <= 0) {
                    newAscender = (float) Math.ceil(extra * topRatioToUse);
                } else {
                    newAscender = (float) Math.ceil((1.0f - topRatioToUse) * extra);
                }
                int newDescender = (int) newAscender;
                this.cachedBottom = fm.descent + newDescender;
                this.cachedTop = this.cachedBottom - totalHeight;
                if (mode != 0 && extra < 0) {
                    if (mode == 2) {
                        if (trimTop) {
                            this.cachedAscent = Math.max(fm.ascent, this.cachedTop);
                        } else {
                            this.cachedAscent = Math.min(fm.ascent, this.cachedTop);
                        }
                        if (trimBottom) {
                            this.cachedDescent = Math.min(fm.descent, this.cachedBottom);
                        } else {
                            this.cachedDescent = Math.max(fm.descent, this.cachedBottom);
                        }
                        this.ascentExtra = 0;
                        this.descentExtra = 0;
                    }
                } else {
                    // Trimmed edges keep the font's ascent or descent; untrimmed ones take the
                    // target top or bottom.
                    this.cachedAscent = trimTop ? fm.ascent : this.cachedTop;
                    this.cachedDescent = trimBottom ? fm.descent : this.cachedBottom;
                    this.ascentExtra = fm.ascent - this.cachedAscent;
                    this.descentExtra = this.cachedDescent - fm.descent;
                }
            } else {
                this.cachedTop = fm.ascent;
                this.cachedBottom = fm.descent;
                this.cachedAscent = this.cachedTop;
                this.cachedDescent = this.cachedBottom;
                this.ascentExtra = 0;
                this.descentExtra = 0;
            }
        }
        // Inner lines always take the full target top and bottom; only the first line's ascent and
        // the last line's descent use the trimmed values.
        fm.ascent = startsHere ? this.cachedAscent : this.cachedTop;
        fm.descent = endsHere ? this.cachedDescent : this.cachedBottom;
    }
}
