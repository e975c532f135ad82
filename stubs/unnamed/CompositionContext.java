/*
 * Stand-in for Compose's CompositionContext: the place in a parent composition that a child
 * composition (such as a popup's) hangs from, with the locals in effect there.
 */
package unnamed;

public final class CompositionContext {
    public final Composer parent;
    public final CompositionLocalMap locals;

    public CompositionContext(Composer parent, CompositionLocalMap locals) {
        this.parent = parent;
        this.locals = locals;
    }
}
