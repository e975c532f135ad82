/*
 * Runs a block, catching any Throwable, and passes a failure to errorHandler while dropping
 * anything that handler throws. isCurrent compares state by identity; state is volatile so other
 * threads see writes.
 */
package unnamed;

public final class SafeExecutor {
    public final CompiledFunction1 errorHandler;
    public SafeBlock pending;
    public volatile LazyMarker state;

    public SafeExecutor(CompiledFunction1 handler) {
        this.errorHandler = handler;
    }

    public final boolean isCurrent(LazyMarker state) {
        return this.state == state;
    }

    public final void runSafely(SafeBlock block) {
        Object result;
        try {
            block.a();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // The failure is taken from the result by b21.a; only a non-null failure reaches the
        // handler.
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            try {
                this.errorHandler.i(failure);
            } catch (Throwable ignored) {
                // errors thrown by the handler itself are dropped
            }
        }
    }
}
