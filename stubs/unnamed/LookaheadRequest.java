/*
 * Stand-in for Compose's graphics layer block node: the shape, clip and outline bounds last
 * applied, the clip rectangle derived from them, whether it was placed, and its layout node.
 * sharedScope is the one scope every block writes into.
 */
package unnamed;

public final class LookaheadRequest {
    public static final LayerScope sharedScope = new LayerScope();

    public final LayoutNode layoutNode;
    public Shape shape;
    public boolean clip;
    public Rect4f outlineBounds;
    public Rect4f clipRect;
    public boolean placed;

    public LookaheadRequest(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
