/*
 * Stand-in for Compose's LayoutNode.NoIntrinsicsMeasurePolicy (obfuscated): a measure policy whose intrinsic sizes are an error naming the layout.
 */
package unnamed;

public abstract class yd0 implements yk0 {
    public final String error;

    public yd0(String error) {
        this.error = error;
    }
}
