/*
 * Stand-in for kotlinx's withTimeoutOrNull: runs the block in a child coroutine of the caller's
 * job and gives its result, or null when the time ran out first (the block is then cancelled).
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static Object run(long timeMillis, Function2 block, Continuation continuation) {
        ResumingContinuation frame;
        if (continuation instanceof ResumingContinuation && (((ResumingContinuation) continuation).labelState & Integer.MIN_VALUE) != 0) {
            frame = (ResumingContinuation) continuation;
            frame.labelState -= Integer.MIN_VALUE;
        } else {
            frame = new ResumingContinuation(continuation);
        }
        Object result = frame.result;
        if (frame.labelState == 0) {
            Results.throwOnFailure(result);
            if (timeMillis <= 0L) {
                return null;
            }
            PatternHolder coroutineRef = new PatternHolder();
            frame.job = coroutineRef;
            frame.labelState = 1;
            TimeoutCoroutine coroutine = new TimeoutCoroutine(timeMillis, frame);
            coroutineRef.value = coroutine;
            coroutine.start(StartMode.UNDISPATCHED, coroutine, block);
            return SuspendMarker.COROUTINE_SUSPENDED;
        }
        try {
            Results.throwOnFailure(result);
            return result;
        } catch (TimeoutCancellationException e) {
            if (e.coroutine == frame.job.value) {
                return null;
            }
            throw e;
        }
    }

    /** Thrown into the block when its time has run out. */
    public static final class TimeoutCancellationException extends CancellationException {
        public final transient JobSupport coroutine;

        TimeoutCancellationException(String message, JobSupport coroutine) {
            super(message);
            this.coroutine = coroutine;
        }
    }

    /** The child coroutine the block runs in; it cancels itself when the time is up and hands its outcome to the caller. */
    private static final class TimeoutCoroutine extends AbstractCoroutine {
        private final Continuation caller;

        TimeoutCoroutine(long timeMillis, Continuation caller) {
            super(caller.getContext(), true);
            this.caller = caller;
            ScheduledFuture<?> timer = DispatcherPool.schedule(timeMillis, () ->
                    cancelImpl(new TimeoutCancellationException("Timed out waiting for " + timeMillis + " ms", this)));
            invokeOnCompletion(cause -> {
                timer.cancel(false);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void afterCompletion(Object state) {
            Object outcome = state instanceof CompletedExceptionally ? new FailureResult(((CompletedExceptionally) state).cause) : state;
            NodeLayout.intercepted(caller).resumeWith(outcome);
        }

        @Override
        public String nameString() {
            return "TimeoutCoroutine";
        }
    }
}
