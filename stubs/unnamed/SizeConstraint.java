/*
 * Stand-in for Compose's size element: width and height bounds in dp (enforcing the incoming
 * constraints unless told not to). Sizes are left to the views here.
 */
package unnamed;

public final class SizeConstraint implements ComposableCall {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }
}
