/*
 * Stand-in for kotlinx's dispatch helpers (safeIsDispatchNeeded, safeDispatch,
 * resumeCancellableWith) and a few small stdlib helpers the app calls.
 */
package unnamed;

public final class AttributionHelper {
    /** The "no outcome parked" marker of a DispatchedContinuation. */
    public static final Object UNDEFINED = new Object() {
        @Override
        public String toString() {
            return "UNDEFINED";
        }
    };

    private AttributionHelper() {
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable task) {
        dispatcher.dispatch(context, task);
    }

    public static void resumeCancellable(Continuation continuation, Object value) {
        continuation.resumeWith(value);
    }
}
