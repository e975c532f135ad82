/*
 * Stand-in for the Compose compiler's restart lambda of ValueAnimationDefaults.observeAndAnimate:
 * when its scope is invalidated, it composes the call again with the same arguments.
 */
package unnamed;

public final class ObserveAndAnimateRestartLambda implements Function2 {
    public final TransitionModel transition;
    public final Function0 task;
    public final int flag;

    public ObserveAndAnimateRestartLambda(TransitionModel transition, Function0 task, int flag) {
        this.transition = transition;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 forces the body to run again.
        ValueAnimationDefaults.observeAndAnimate(this.transition, this.task, (Composer) composer, this.flag | 1);
        return Unit.INSTANCE;
    }
}
