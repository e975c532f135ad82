/*
 * Stand-in for the recomposer job the lifecycle observer launches when its host is created (kind
 * 7): runs the recompose loop until it is cancelled, then stops observing the host's lifecycle.
 */
package unnamed;

public final class RecomposeLoopJob implements Function2 {
    /** Holds the duration scale setting consumer; none is used here. */
    public final PatternHolder starter;
    public final RecomposeLoop loop;
    public final LifecycleSource source;
    public final LifecycleCallbackObserver observer;
    public final Continuation completion;
    public final byte kind;

    public RecomposeLoopJob(PatternHolder starter, RecomposeLoop loop, LifecycleSource source, LifecycleCallbackObserver observer, Continuation completion, byte kind) {
        this.starter = starter;
        this.loop = loop;
        this.source = source;
        this.observer = observer;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return loop.run((Continuation) continuation, () -> {
            source.getLifecycle().removeObserver(observer);
            return Unit.INSTANCE;
        });
    }
}
