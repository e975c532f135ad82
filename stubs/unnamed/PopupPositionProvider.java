/*
 * Stand-in for Compose's PopupPositionProvider: a (anchor bounds, window size, layout
 * direction, popup size) gives the popup's packed position (see ScrollDeltaCalculator).
 */
package unnamed;

public interface PopupPositionProvider extends ScrollDeltaCalculator {
    default long a(DeltaSource anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        return computeDelta(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
