/*
 * Stand-in for Compose's PopupPositionProvider (obfuscated): a (anchor bounds, window size, layout
 * direction, popup size) gives the popup's packed position (see ScrollDeltaCalculator).
 */
package unnamed;

public interface uy0 extends ScrollDeltaCalculator {
    default long a(DeltaSource anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        return computeDelta(anchorBounds, windowSize, layoutDirection, popupContentSize);
    }
}
