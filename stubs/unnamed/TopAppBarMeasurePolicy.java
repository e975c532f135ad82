/*
 * Stand-in for the measure policy of a Material3 top app bar: the bar's height less the offset
 * of its height source.
 */
package unnamed;

public final class TopAppBarMeasurePolicy implements LayoutNode.RowPolicy {
    public final TopAppBarState heightSource;
    public final float height;

    public TopAppBarMeasurePolicy(TopAppBarState heightSource, float height) {
        this.heightSource = heightSource;
        this.height = height;
    }
}
