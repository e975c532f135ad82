/*
 * Stand-in for Compose's layoutId modifier element: tags a layout child with the id its parent's
 * measure policy finds it by. It changes nothing on the emitted view.
 */
package unnamed;

public final class LayoutIdElement implements ChainableModifier, ComposableCall {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutIdElement && Objects2.areEqual(((LayoutIdElement) other).layoutId, layoutId);
    }

    @Override
    public int hashCode() {
        return layoutId.hashCode();
    }
}
