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
public final class ChoreographerGetter extends SuspendBlock implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((ChoreographerGetter) create((ContinuationRef) o1, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(ContinuationRef continuation, Object o) {
        return new ChoreographerGetter(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Results.throwOnFailure(o);
        // Choreographer.getInstance throws IllegalStateException when the running thread has no
        // Looper.
        return Choreographer.getInstance();
    }

    public ChoreographerGetter(int arity, ContinuationRef continuation) {
        super(arity, continuation);
    }
}
