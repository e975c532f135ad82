/*
 * Stand-in for Compose's ModifierNodeElement: f creates the node, g updates it.
 */
package unnamed;

public abstract class ModifierNodeElement implements ComposableCall, ChainableModifier {
    public abstract AttachableModifierNode f();

    public abstract void g(AttachableModifierNode node);
}
