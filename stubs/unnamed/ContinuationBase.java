/*
 * Stand-in for Kotlin's ContinuationImpl: the frame of a suspend function or lambda. resumeWith
 * runs invokeSuspend and, when it returns without suspending, hands the outcome up the chain of
 * completions in a loop instead of recursing.
 */
package unnamed;

import java.io.Serializable;

public abstract class ContinuationBase implements CoroutineContinuation, Serializable {
    /** The frame to resume with this frame's outcome. */
    public final Continuation completion;
    private final CoroutineContext context;
    /** This frame wrapped for its dispatcher, made on first use. */
    private transient Continuation intercepted;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
        this.context = completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public Continuation getCallerFrame() {
        return completion;
    }

    public final Continuation intercepted() {
        Continuation wrapped = intercepted;
        if (wrapped == null) {
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) getContext().get(CoroutineDispatcher.KEY);
            wrapped = dispatcher != null ? new DispatchedContinuation(dispatcher, this) : this;
            intercepted = wrapped;
        }
        return wrapped;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable t) {
                outcome = new FailureResult(t);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
