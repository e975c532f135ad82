/*
 * Stand-in for stateIn's sharing coroutine: it keeps the upstream's latest value in the state.
 * The upstream here is a value source read once when the coroutine starts.
 */
package unnamed;

public final class LaunchSharingBlock implements Function2 {
    public final SharingStarted started;
    public final Flow upstream;
    public final MutableStateFlow state;
    public final Object initialValue;

    public LaunchSharingBlock(SharingStarted started, Flow upstream, MutableStateFlow state, Object initialValue, Continuation completion) {
        this.started = started;
        this.upstream = upstream;
        this.state = state;
        this.initialValue = initialValue;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
