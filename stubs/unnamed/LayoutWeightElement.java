/*
 * Stand-in for Compose's weight element of a row child: the share of the row's free width it
 * takes (all of what is left when fill).
 */
package unnamed;

public final class LayoutWeightElement implements ChainableModifier, ComposableCall {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
