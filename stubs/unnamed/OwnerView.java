/*
 * Stand-in for Compose's owner view as a node's attach target: its rect manager, node registry
 * and autofill manager, and the request for a new layout pass. Not on the render path.
 */
package unnamed;

public class OwnerView {
    public final RectManager rectManager = new RectManager();
    public final IntObjectMap layoutNodes = new IntObjectMap();
    public AutofillManager autofillManager;
    public boolean layoutRequested;

    public RectManager getRectManager() {
        return rectManager;
    }

    public IntObjectMap getLayoutNodes_2() {
        return layoutNodes;
    }

    public AutofillManager getAutofillManager_2() {
        return autofillManager;
    }

    public void requestLayoutPass() {
        layoutRequested = true;
    }
}
