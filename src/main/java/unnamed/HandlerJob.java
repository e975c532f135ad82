/*
 * An hc0 whose m always returns false and whose n forwards the cause to the continuation.
 */
package unnamed;

public final class HandlerJob extends AbstractJobNode {
    public final Function1 continuation;

    public HandlerJob(Function1 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        this.continuation.invoke(cause);
    }
}
