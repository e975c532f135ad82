/*
 * Computes a packed scroll delta from the bounds, area size, layout direction and content size.
 */
package unnamed;

public interface ScrollDeltaCalculator {
    long computeDelta(IntRectBounds bounds, long areaSize, LayoutDirection direction, long contentSize);
}
