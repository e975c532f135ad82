/*
 * Extends a modifier chain by appending an aspect-ratio element with ratio 1.0 and its flag set,
 * then returns the extended chain.
 */
package unnamed;

public final class OpaqueAlphaModifier implements TransformerFactory {
    public OpaqueAlphaModifier() {}

    @Override
    public final Modifier2 apply(Modifier2 modifier) {
        AspectRatioElement aspectRatio = new AspectRatioElement(1.0F, true);
        Modifier2 mutableView = modifier.then(aspectRatio);
        return mutableView;
    }    
}
