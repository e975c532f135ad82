/*
 * Stand-in for Compose's Modifier.shadow element: a shadow of the shape in the ambient and spot
 * colours, clipping the content when clip. Shadows are not drawn here (no drawing engine).
 */
package unnamed;

public final class a91 implements tl0, ComposableCall {
    public final a31 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public a91(a31 shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
