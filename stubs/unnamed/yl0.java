/*
 * Stand-in for Compose's ModifierNodeElement (obfuscated): f creates the node, g updates it.
 */
package unnamed;

public abstract class yl0 implements ComposableCall, tl0 {
    public abstract sl0 f();

    public abstract void g(sl0 node);
}
