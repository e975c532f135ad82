/*
 * Suspend lambda that checks the incoming result for failure and returns the Choreographer of the
 * thread it runs on. invoke makes a fresh instance through create for every call, so each run gets
 * its own continuation.
 */
package unnamed;

import android.view.Choreographer;

/**
 * Suspend block that returns the Choreographer of the thread it runs on.
 */
public final class ChoreographerGetter extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((ChoreographerGetter) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        return new ChoreographerGetter(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        // Choreographer.getInstance throws IllegalStateException when the running thread has no
        // Looper.
        return Choreographer.getInstance();
    }

    public ChoreographerGetter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
