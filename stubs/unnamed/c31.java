/*
 * Stand-in for Compose's RowColumnMeasurePolicy: constraints for a child (g), a placeable's main
 * (i) and cross (h) size, the arrangement of main-axis positions (f) and the measure result (j).
 */
package unnamed;

public interface c31 {
    long g(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean fill);

    int i(ex0 placeable);

    int h(ex0 placeable);

    void f(int mainAxisSize, int[] childrenMainAxisSize, int[] mainAxisPositions, al0 scope);

    zk0 j(ex0[] placeables, al0 scope, int[] mainAxisPositions, int mainAxisSize, int crossAxisSize, int[] extra,
            int lineIndex, int startIndex, int endIndex);
}
