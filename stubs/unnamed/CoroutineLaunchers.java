/*
 * Stand-in for kotlinx's launch: starts a coroutine in a scope, as a child of the scope's job, on
 * the scope's dispatcher (DispatcherPool.DEFAULT when it names none). The last argument is the
 * compiled default-argument mask: bit 1 set means the default start, else UNDISPATCHED.
 */
package unnamed;

public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext combined = scope.getCoroutineContext().plus(context != null ? context : EmptyCoroutineContext.INSTANCE);
        if (combined.get(CoroutineDispatcher.KEY) == null) {
            combined = combined.plus(DispatcherPool.DEFAULT);
        }
        StartMode start = (defaultsMask & 2) != 0 ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        StandaloneCoroutine coroutine = new StandaloneCoroutine(combined, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }
}
