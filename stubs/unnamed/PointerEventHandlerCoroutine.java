/*
 * Stand-in for Compose's PointerEventHandlerCoroutine: one awaitPointerEventScope block of a
 * SuspendingPointerInputNode. It is the block's completion (finishing removes it from the node's
 * tasks and resumes the caller), f is the continuation waiting for the next pointer event and g
 * the pass it waits for; i is withTimeout inside the block.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PointerEventHandlerCoroutine implements Continuation {
    public final SuspendingPointerInputNode node;
    private final CancellableContinuationImpl completion;
    public CancellableContinuationImpl f;
    public PointerEventPass awaitPass = PointerEventPass.Main;

    public PointerEventHandlerCoroutine(SuspendingPointerInputNode node, CancellableContinuationImpl completion) {
        this.node = node;
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.taskLock) {
            MutableVector tasks = node.pendingTasks;
            for (int index = 0; index < tasks.f; index++) {
                if (tasks.d[index] == this) {
                    tasks.removeAt(index);
                    break;
                }
            }
        }
        completion.resumeWith(result);
    }

    /**
     * withTimeout: runs block; when timeMillis pass first, the wait for the next event fails with a
     * timeout cancellation, which ends the block unless it catches it.
     */
    public Object withTimeout(long timeMillis, Function2 block, Continuation continuation) {
        ResultContinuation frame;
        if (continuation instanceof ResultContinuation && (((ResultContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResultContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResultContinuation(this, (ContinuationBase) continuation);
        }
        Object result = frame.result;
        if (frame.label == 0) {
            Results.throwOnFailure(result);
            if (timeMillis <= 0L) {
                timeOut(timeMillis);
            }
            frame.callback = CoroutineLaunchers.launch(node.getCoroutineScope(), null, new Timer(this, timeMillis, null), 2);
            frame.label = 1;
            try {
                result = block.invoke(this, frame);
            } catch (Throwable t) {
                frame.callback.cancel(null);
                throw t;
            }
            if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                return result;
            }
            frame.callback.cancel(null);
            return result;
        }
        try {
            Results.throwOnFailure(result);
            return result;
        } finally {
            frame.callback.cancel(null);
        }
    }

    /** Fails the wait for the next event, if there is one. */
    private void timeOut(long timeMillis) {
        CancellableContinuationImpl waiting = f;
        if (waiting != null) {
            f = null;
            waiting.resumeWith(new FailureResult(new CancellationException("Timed out waiting for " + timeMillis + " ms")));
        }
    }

    /** The timer of i: waits, then times out the pending event wait. */
    private static final class Timer extends ContinuationBase implements Function2 {
        private final PointerEventHandlerCoroutine owner;
        private final long timeMillis;
        private int label;

        Timer(PointerEventHandlerCoroutine owner, long timeMillis, Continuation completion) {
            super(completion);
            this.owner = owner;
            this.timeMillis = timeMillis;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return new Timer(owner, timeMillis, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Results.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                if (DispatcherPool.delay(timeMillis - 1, this) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
            }
            owner.timeOut(timeMillis);
            return Unit.INSTANCE;
        }
    }
}
