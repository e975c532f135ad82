/*
 * Stand-in for Compose's Placeable.PlacementScope: places children at pixel positions, mirrored
 * for right-to-left layouts by placeRelative.
 */
package unnamed;

public class PlacementContext {
    public float density = 1.0F;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** Width of the parent, for mirroring. */
    public int parentWidth;

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public static void place(PlacementContext context, MeasuredChild child, int x, int y) {
        child.position = (long) x << 32 | y & 0xffffffffL;
    }

    public static void placeRelative(PlacementContext context, MeasuredChild child, int x, int y) {
        place(context, child, context.layoutDirection == LayoutDirection.Rtl ? context.parentWidth - x : x, y);
    }

    public static void placeWithOffset(PlacementContext context, MeasuredChild child, long offset) {
        placeRelative(context, child, (int) (offset >> 32), (int) offset);
    }
}
