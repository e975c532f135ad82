/*
 * Stand-in for two compiled Compose and coroutine pieces under one name: a flow operator holding
 * its upstream (upstream) and context (context), and the platform autofill access that reports node visibility.
 * Not on the render path.
 */
package unnamed;

public class FlowOperatorAndAutofill {
    public final byte kind;
    public final Object e;
    public final Object f;
    public final boolean g;

    public FlowOperatorAndAutofill(byte kind, Object upstream, Object context, boolean fuse) {
        this.kind = kind;
        this.e = upstream;
        this.f = context;
        this.g = fuse;
    }

    /** Tells autofill that a node of the view became visible or hidden; nothing listens here. */
    public void notifyVisibilityChanged(OwnerView view, int id, boolean visible) {
    }
}
