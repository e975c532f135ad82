/*
 * Stand-in for Compose's LayoutNode.NoIntrinsicsMeasurePolicy: a measure policy whose intrinsic sizes are an error naming the layout.
 */
package unnamed;

public abstract class NoIntrinsicsMeasurePolicy implements NodeMeasurePolicy {
    public final String error;

    public NoIntrinsicsMeasurePolicy(String error) {
        this.error = error;
    }
}
