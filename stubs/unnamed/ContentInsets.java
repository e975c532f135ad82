/*
 * Stand-in for Compose's WindowInsets: the insets on each side in pixels.
 */
package unnamed;

public class ContentInsets {
    public int leftPx;
    public int topPx;
    public int rightPx;
    public int bottomPx;

    public int left(MeasureContext scope, LayoutDirection direction) {
        return leftPx;
    }

    public int right(MeasureContext scope, LayoutDirection direction) {
        return rightPx;
    }

    public int top(MeasureContext scope) {
        return topPx;
    }

    public int bottom(MeasureContext scope) {
        return bottomPx;
    }
}
