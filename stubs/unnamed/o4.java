/*
 * Stand-in for Compose's owner view as a node's attach target: its rect manager, node registry
 * and autofill manager, and the request for a new layout pass. Not on the render path.
 */
package unnamed;

public class o4 {
    public final a11 rectManager = new a11();
    public final dn0 layoutNodes = new dn0();
    public x3 autofillManager;
    public boolean layoutRequested;

    public a11 getRectManager() {
        return rectManager;
    }

    public dn0 getLayoutNodes_2() {
        return layoutNodes;
    }

    public x3 getAutofillManager_2() {
        return autofillManager;
    }

    public void t() {
        layoutRequested = true;
    }
}
