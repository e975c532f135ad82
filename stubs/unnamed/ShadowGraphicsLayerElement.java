/*
 * Stand-in for Compose's Modifier.shadow element: a shadow of the shape in the ambient and spot
 * colours, clipping the content when clip. Shadows are not drawn here (no drawing engine).
 */
package unnamed;

public final class ShadowGraphicsLayerElement implements ChainableModifier, ComposableCall {
    public final RoundedCornerShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(RoundedCornerShape shape, boolean clip, long ambientColor, long spotColor) {
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
