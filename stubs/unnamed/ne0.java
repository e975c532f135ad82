/*
 * Stand-in for Compose's LayoutNodeSubcompositionsState (obfuscated): the two scopes (j for measuring, k for lookahead) and their slot counters.
 */
package unnamed;

public class ne0 {
    public final ie0 j = new ie0();
    public final ie0 k = new ie0();
    // the layout node, whose k is its lookahead root
    public ne0 d;
    public Object kRoot;
    public int f;
    public int g;
    public boolean active;

    public void f(boolean deactivate) {
        active = !deactivate;
    }
}
