/*
 * Stand-in for Compose's bring-into-view request: the bounds to show, computed on demand, and the
 * continuation resumed once they are visible.
 */
package unnamed;

public final class PendingRequest {
    public final Function0 bounds;
    public final Continuation continuation;

    public PendingRequest(Function0 bounds, Continuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
