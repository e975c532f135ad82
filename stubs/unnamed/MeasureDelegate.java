/*
 * Stand-in for the scrolling container that brings a child rect into view (Compose's
 * ContentInViewNode): size is its packed int size (-1 until placed); lookaheadOffset gives, per
 * axis, how far the content must move so the rect shows in a container of the given size.
 */
package unnamed;

public class MeasureDelegate {
    public long size = -1L;

    public long lookaheadSize() {
        return size;
    }

    public long lookaheadOffset(Rect4f rect, long containerSize, long unused) {
        float dx = distance(rect.left, rect.right, (int) (containerSize >> 32));
        float dy = distance(rect.top, rect.bottom, (int) containerSize);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }

    // 0 when the span already shows (or cannot show whole); else the move to its nearer edge
    private static float distance(float leading, float trailing, int containerSize) {
        if ((leading >= 0 && trailing <= containerSize) || (leading < 0 && trailing > containerSize)) {
            return 0f;
        }
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    }
}
