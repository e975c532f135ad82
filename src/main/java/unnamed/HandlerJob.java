/*
 * An hc0 whose m always returns false and whose n forwards the cause to the continuation.
 */
package unnamed;

public final class HandlerJob extends hc0 {
    public final p30 continuation;

    public HandlerJob(p30 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        this.continuation.i(cause);
    }
}
