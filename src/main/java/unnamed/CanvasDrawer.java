/*
 * Drawing operations plus static helpers that fill in default arguments. Each helper reads a flags
 * bit mask in which a set bit means "use the default for this parameter", then calls the abstract
 * method or draws straight onto the native canvas. Points and sizes travel as two floats packed
 * into one long, with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

public interface CanvasDrawer extends Density {
    static void drawOvalDefaults(CanvasDrawer target, long color, long size, int flags) {
        // Bit 4 replaces size with the full target size, since subtracting the zero offset leaves
        // it unchanged.
        long size2 = (flags & 4) != 0 ? subtractOffsets(target.getSize(), 0L) : size;
        // Bit 64 selects blend mode 3; otherwise 0 is passed on.
        target.drawOval(color, 0L, size2, (flags & 64) != 0 ? 3 : 0);
    }

    // Subtracts two packed float pairs (high and low 32 bits) component-wise.
    static long subtractOffsets(long a, long b) { return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (a & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (b & 0xFFFFFFFFL))) & 0xFFFFFFFFL); }

    static void drawRoundRectDefaults(DrawScope target, Brush brush, long color, long style, long alpha, DrawStyle blendMode, int flags) {
        // Bit 2 moves topLeft to the origin, and bit 4 makes size the space from topLeft to the
        // canvas edge; e.g. a 100×50 canvas with topLeft (10, 5) gives size (90, 45).
        long topLeft = (flags & 2) != 0 ? 0L : color;
        long size = (flags & 4) != 0 ? subtractOffsets(target.context.getSize(), topLeft) : style;
        DrawStyle style2 = (flags & 32) != 0 ? FillStyle.DEFAULT : blendMode;
        CanvasDrawState drawContext = target.context;
        NativeCanvas canvas = drawContext.drawingContext.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        // The canvas takes edges, not extents, so right and bottom are topLeft plus size; the
        // example above gives right 100 and bottom 50.
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32));
        float bottom = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        // The long parameter named alpha is unpacked into the two corner radii, rx from the high
        // half and ry from the low half; the paint itself always gets alpha 1.0.
        float rx = Float.intBitsToFloat((int) (alpha >> 32));
        float ry = Float.intBitsToFloat((int) (alpha & 0xFFFFFFFFL));
        canvas.drawRoundRect(left, top, right, bottom, rx, ry, drawContext.createPaint(brush, style2, 1.0f, null, 3, 1));
    }

    default long getSize() { return getDrawContext().packedSize(); }

    default long getPackedSize() { return NodeLayout.pack(getDrawContext().packedSize()); }

    DrawContext getDrawContext();

    void clipRect(long left, long top, long right, long bottom);

    void scale(float scaleX, long scaleY, long pivotPx);

    static void scaleDefaults(CanvasDrawer target, long scaleY, float scaleX, long pivotPx, int flags) {
        // Bit 4 replaces the pivot with getPackedSize().
        long pivot = (flags & 4) != 0 ? target.getPackedSize() : pivotPx;
        target.scale(scaleX, scaleY, pivot);
    }

    static void drawImageWithColorFilter(DrawScope target, ImageBitmap image, ColorFilter colorFilter) {
        CanvasDrawState drawContext = target.context;
        drawContext.drawingContext.canvas.drawImage(image, drawContext.createPaint(null, FillStyle.DEFAULT, 1.0f, colorFilter, 3, 1));
    }

    static void drawRectDefaults(DrawScope target, Brush brush, long color, long style, float alpha, DrawStyle blendMode, int flags) {
        long topLeft = (flags & 2) != 0 ? 0L : color;
        // Bit 2 sets topLeft to the origin, bit 4 fills to the canvas edge, bit 8 forces alpha 1.0
        // and bit 16 forces the fill style.
        long size = (flags & 4) != 0 ? subtractOffsets(target.context.getSize(), topLeft) : style;
        float alpha2 = (flags & 8) != 0 ? 1.0f : alpha;
        DrawStyle style2 = (flags & 16) != 0 ? FillStyle.DEFAULT : blendMode;
        CanvasDrawState drawContext = target.context;
        NativeCanvas canvas = drawContext.drawingContext.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32));
        float bottom = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        canvas.drawRect(left, top, right, bottom, drawContext.createPaint(brush, style2, alpha2, null, 3, 1));
    }

    static void drawPathWithBrushDefaults(CanvasDrawer target, AndroidPath path, Brush brush, float alpha, StrokeStyle stroke, int flags) {
        // Bit 4 forces alpha 1.0, bit 8 forces the fill style and bit 32 selects blend mode 3.
        float alpha2 = (flags & 4) != 0 ? 1.0f : alpha;
        DrawStyle style = (flags & 8) != 0 ? FillStyle.DEFAULT : stroke;
        target.drawPathWithBrush(path, brush, alpha2, style, (flags & 32) != 0 ? 3 : 0);
    }

    void drawOval(long color, long topLeft, long size, int blendMode);

    void drawPath(AndroidPath path, long color, DrawStyle style);

    void drawPathWithBrush(AndroidPath brush, Brush blendMode, float alpha, DrawStyle bitmap, int simd2);

    static void drawImageDefaults(CanvasDrawer target, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int flags) {
        // Bit 16 makes the destination size equal the source size, bit 32 forces alpha 1.0 and bit
        // 512 forces filter quality 1; the source offset is always 0L.
        long dstSize2 = (flags & 16) != 0 ? srcSize : dstSize;
        float alpha2 = (flags & 32) != 0 ? 1.0f : alpha;
        int filterQuality2 = (flags & 512) != 0 ? 1 : filterQuality;
        target.drawImage(image, 0L, srcSize, dstSize2, alpha2, colorFilter, filterQuality2);
    }

    void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    LayoutDirection getLayoutDirection();
}
