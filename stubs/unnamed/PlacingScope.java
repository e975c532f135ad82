/*
 * Stand-in for Compose's Placeable.PlacementScope: places a box at an offset.
 */
package unnamed;

public class PlacingScope {
    public static void place(PlacingScope scope, MeasuredBox box, int x, int y) {
        box.position = ((long) x << 32) | (y & 0xffffffffL);
    }
}
