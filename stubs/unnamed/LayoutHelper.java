/*
 * Stand-in for the placement helper of a row of measured children: puts a child at the start
 * spacing from its leading edge (the end spacing in right-to-left layouts).
 */
package unnamed;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static void placeChild(PlacementScope scope, LayoutItem item, Measurable measurable, LayoutDirection layoutDirection,
            float startSpacing, float endSpacing, BiasAlignment alignment) {
        int x = Math.round(layoutDirection == LayoutDirection.Ltr ? startSpacing : endSpacing);
        item.placeAt(IntPair.pack(x, 0), 0.0f, null);
    }
}
