/*
 * Stand-in for Compose's LayoutNodeSubcompositionsState: the two scopes (j for measuring, k for lookahead) and their slot counters.
 */
package unnamed;

public class LayoutNodeSubcompositionsState {
    public final SubcomposeScope measureScope = new SubcomposeScope();
    public final SubcomposeScope lookaheadScope = new SubcomposeScope();
    // the layout node, whose k is its lookahead root
    public LayoutNodeSubcompositionsState layoutNode;
    public Object kRoot;
    public int f;
    public int lookaheadSlotCount;
    public boolean active;

    public void f(boolean deactivate) {
        active = !deactivate;
    }
}
