/*
 * Stand-in for the measure policy of a Material3 top app bar: the bar's height less the offset
 * of its height source.
 */
package unnamed;

public final class ol1 implements LayoutNode.RowPolicy {
    public final i00 heightSource;
    public final float height;

    public ol1(i00 heightSource, float height) {
        this.heightSource = heightSource;
        this.height = height;
    }
}
