/*
 * Stand-in for Compose's DelegatingNode: s is the first delegate.
 */
package unnamed;

public class ModifierDelegatingNode extends AttachableModifierNode {
    public AttachableModifierNode firstDelegate;
}
