/*
 * Base class for a coroutine that is also its own job. It attaches to the parent job found in the
 * given context, and its own context is that context plus itself. start runs the block by mode,
 * resumeWith records the outcome once, and onCompletionInternal sends the final state to onSuccess or onCancelled.
 */
package unnamed;

public abstract class AbstractCoroutine extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean initParentJob) {
        super(initParentJob);
        // The parent must be attached before the context is built, so that cancellation from the
        // parent reaches this job from the start.
        this.initParentJob((JobHandle) parentContext.get(JobHandle.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleException(HandlerFailure failure) {
        ExceptionDispatch.handle(context, failure);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            // The handled flag is read with a volatile read at a fixed field offset; a value of 1
            // means the failure was already handled.
            onCancelled(failure.cause, UnsafeAccess.UNSAFE.getIntVolatile(failure, CompletedExceptionally.handledOffset) == 1);
            return;
        }
        onSuccess(state);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public void onSuccess(Object result) {
    }

    /**
     * Starts the block with this coroutine as its continuation, according to the mode ordinal.
     */
    public final void start(StartMode mode, AbstractCoroutine receiver, Function2 block) {
        try {
            Unit done = Unit.INSTANCE;
            switch (mode.ordinal()) {
                case 0:
                    try {
                        // Ordinal 0 dispatches through the context's interceptor and can be
                        // cancelled; if the start throws, the unwrapped cause completes this
                        // coroutine and is also rethrown.
                        AttributionHelper.resumeCancellable(NodeLayout.intercepted(NodeLayout.createUnintercepted(receiver, this, block)), done);
                        return;
                    } catch (Throwable t) {
                        Throwable cause = t instanceof RecoverableException ? ((RecoverableException) t).original : t;
                        resumeWith(new FailureResult(cause));
                        throw cause;
                    }

                case 1:
                    // Ordinal 1 does nothing here.
                    return;

                case 2:
                    // Ordinal 2 also dispatches through the interceptor, but resumes the
                    // continuation directly instead of through the cancellable path.
                    NodeLayout.intercepted(NodeLayout.createUnintercepted(receiver, this, block)).resumeWith(done);
                    return;

                case 3: {
                    Object result;
                    try {
                        CoroutineContext ownContext = this.context;
                        // Ordinal 3 runs the block on the calling thread with this coroutine's
                        // thread context installed and restores it in finally, even on failure.
                        Object saved = ThreadContexts.update(ownContext, null);
                        try {
                            if (!(block instanceof ContinuationBase)) {
                                result = NodeLayout.invokeWrapped(block, receiver, this);
                            } else {
                                // A BaseLambda is called directly after checking that it takes two
                                // arguments; any other block goes through invokeWrapped.
                                ThreadContexts.checkArity(2, block);
                                result = block.invoke(receiver, this);
                            }
                        } finally {
                            ThreadContexts.restore(ownContext, saved);
                        }
                    } catch (Throwable t) {
                        Throwable cause = t instanceof RecoverableException ? ((RecoverableException) t).original : t;
                        resumeWith(new FailureResult(cause));
                        // Unlike ordinal 0, a failure here only completes the coroutine and is not
                        // rethrown.
                        return;
                    }
                    // A suspended block completes later through resumeWith, so only a direct
                    // result is recorded here.
                    if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                    }
                    return;
                }

                default:
                    SharedConfig.noWhenBranchMatched();
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable throwable = ResultUtils.exceptionOrNull(result);
        // A failure is stored as an unhandled CompletedExceptionally, and makeCompletingOnce ensures
        // that only one completion takes effect.
        Object state = makeCompletingOnce(throwable != null ? new CompletedExceptionally(throwable, false) : result);

        // While the job is still waiting, afterResume is not called.
        if (state == ThemeStyles.WAITING) {
            return;
        }

        afterResume(state);
    }

    /**
     * Relies on erased generics to rethrow a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
