/*
 * Stand-in for Compose's size and padding modifiers as the switch row uses them: a the minimum
 * touch target size, f a size range, c padding. Sizes are left to the views; padding sets the
 * view's padding in dp.
 */
package unnamed;

import android.view.View;

public final class SizeAndPadding {
    public static final ChainableModifier MIN_TOUCH_TARGET_SIZE = new SizeElement(48.0f, 48.0f, Float.NaN, Float.NaN);

    private SizeAndPadding() {
    }

    /** A size range in dp (NaN: unbounded). */
    public static final class SizeElement implements ChainableModifier, ComposableCall {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    /** Padding in dp on each side. */
    public static final class PaddingElement implements ChainableModifier, ComposableCall {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public void applyTo(View view) {
            float density = view.getResources().getDisplayMetrics().density;
            view.setPadding(Math.round(start * density), Math.round(top * density), Math.round(end * density),
                    Math.round(bottom * density));
        }
    }

    public static ChainableModifier sizeIn(ChainableModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return modifier.c(new SizeElement(minWidth, minHeight, maxWidth, maxHeight));
    }

    /** Bits 0 to 3 of defaults leave start, top, end or bottom at 0. */
    public static ChainableModifier padding(ChainableModifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.c(new PaddingElement((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom));
    }
}
