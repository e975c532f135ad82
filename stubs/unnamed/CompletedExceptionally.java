/*
 * Stand-in for kotlinx's CompletedExceptionally: the final state of a job that failed or was
 * cancelled. handled (0 or 1, read and set atomically) records that the failure was reported.
 */
package unnamed;

public class CompletedExceptionally {
    public static final long handledOffset = UnsafeAccess.offsetOf(CompletedExceptionally.class, "handled");
    public final Throwable cause;
    private volatile int handled;

    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled ? 1 : 0;
    }

    public final boolean makeHandled() {
        return UnsafeAccess.UNSAFE.compareAndSwapInt(this, handledOffset, 0, 1);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + cause + "]";
    }
}
