/*
 * Stand-in for Compose's RowColumnMeasurePolicy: constraints for a child (g), a placeable's main
 * (i) and cross (h) size, the arrangement of main-axis positions (f) and the measure result (j).
 */
package unnamed;

public interface RowColumnMeasurePolicy {
    long g(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill);

    int i(MeasuredPlaceable placeable);

    int h(MeasuredPlaceable placeable);

    void f(int mainAxisSize, int[] childrenMainAxisSize, int[] mainAxisPositions, LayoutMeasureScope scope);

    NodeMeasureResult j(MeasuredPlaceable[] placeables, LayoutMeasureScope scope, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize, int[] extra,
            int lineIndex, int startIndex, int endIndex);
}
