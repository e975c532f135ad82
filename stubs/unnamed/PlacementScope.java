/*
 * Stand-in for Compose's Placeable.PlacementScope: places measured children relative to their
 * parent, mirrored in a right-to-left layout.
 */
package unnamed;

public class PlacementScope {
    /** The width of the parent being laid out, for right-to-left mirroring. */
    public int parentWidth;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /** placeRelative(placeable, x, y). */
    public static void placeRelative(PlacementScope scope, MeasuredPlaceable placeable, int x, int y) {
        int placedX = scope.layoutDirection == LayoutDirection.Ltr ? x : scope.parentWidth - placeable.d - x;
        placeable.placeAt((long) placedX << 32 | y & 0xffffffffL);
    }
}
