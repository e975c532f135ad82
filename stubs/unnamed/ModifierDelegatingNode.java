/*
 * Stand-in for Compose's DelegatingNode (obfuscated): s is the first delegate.
 */
package unnamed;

public class ModifierDelegatingNode extends AttachableModifierNode {
    public AttachableModifierNode firstDelegate;
}
