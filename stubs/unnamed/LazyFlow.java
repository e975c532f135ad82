/*
 * Stand-in for AndroidX's FullyDrawnReporter: the executor the fully-drawn report runs on and the
 * action that reports it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LazyFlow {
    public final Executor executor;
    public final ValueProducer reportFullyDrawn;

    public LazyFlow(Executor executor, ValueProducer reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
