/*
 * Stand-in for Compose's Placeable.PlacementScope as the text field layout uses it: places the
 * measured parts of a field at offsets.
 */
package unnamed;

public class PlacementArea extends PlacingScope {
    // The stand-in's scope carries no layout direction, so a relative placement is a plain one.
    public static void placeRelative(PlacementArea scope, MeasuredItem item, int x, int y) {
        place(scope, item, x, y);
    }
}
