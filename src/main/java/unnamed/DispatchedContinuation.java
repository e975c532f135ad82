/*
 * Wraps a continuation so that resuming it goes through a coroutine dispatcher. resumeWith either
 * parks the outcome in result and hands this object to the dispatcher or to the thread's event
 * loop, or it resumes the wrapped continuation inline under that continuation's thread context.
 * takeState later hands out the parked outcome once and resets it. The static block resolves the
 * field offset of the reusable-continuation slot through Unsafe.
 */
package unnamed;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineContinuation, Continuation {
   public static final long REUSABLE_CONTINUATION_OFFSET;
   private volatile Object _reusableCancellableContinuation$volatile;
   public final CoroutineDispatcher dispatcher;
   public final ContinuationBase continuation;
   public Object result;
   public final Object countOrNull;

   static {
      try {
         REUSABLE_CONTINUATION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
            DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile")
         );
      } catch (Throwable thrown) {
         // rethrow lets a checked reflection failure escape the static initializer without being
         // wrapped.
         throw rethrow(thrown);
      }
   }

   public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationBase continuation) {
      super(-1);
      this.dispatcher = dispatcher;
      this.continuation = continuation;
      this.result = AttributionHelper.UNDEFINED;
      // Computed once here and reused by every inline resume to install the context's thread-local
      // elements.
      this.countOrNull = ThreadContexts.threadContextElements(continuation.getContext());
   }

   @Override
   public final Continuation getCallerFrame() {
      return this;
   }

   @Override
   public final CoroutineContinuation getDelegate() {
      return this.continuation;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final void resumeWith(Object state) {
      Throwable exception = ResultUtils.exceptionOrNull(state);
      Object outcome;
      if (exception == null) {
         outcome = state;
      } else {
         // Only the parked copy wraps a failure in CompletedExceptionally; the inline path passes
         // the original state on unchanged.
         outcome = new CompletedExceptionally(exception, false);
      }

      ContinuationBase continuation = this.continuation;
      CoroutineContext context = continuation.getContext();
      CoroutineDispatcher dispatcher = this.dispatcher;
      if (AttributionHelper.isDispatchNeeded(dispatcher, context)) {
         this.result = outcome;
         resumeMode = 0;
         AttributionHelper.dispatch(dispatcher, continuation.getContext(), this);
         return;
      }

      EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
      if (eventLoop.useCount >= 4294967296L) {
         this.result = outcome;
         // This is the same parking as on the dispatch path, so takeState delivers the outcome
         // when the event loop runs this task.
         resumeMode = 0;
         eventLoop.dispatchUnconfined(this);
         return;
      }

      eventLoop.incrementUseCount(true);
      try {
         CoroutineContext resumeContext = continuation.getContext();
         Object oldValue = ThreadContexts.update(resumeContext, this.countOrNull);
         try {
            continuation.resumeWith(state);
         } finally {
            ThreadContexts.restore(resumeContext, oldValue);
         }

         // Drains the unconfined tasks queued during the resume before the use count is released.
         while (eventLoop.processUnconfinedEvent()) {}
      } catch (Throwable failure) {
         try {
            handleFatalException(failure);
         } catch (Throwable fatal) {
            // If the fatal handler itself throws, the use count is released here before the
            // exception propagates; on the normal path it is released after the try.
            eventLoop.decrementUseCount(true);
            throw fatal;
         }
      }

      eventLoop.decrementUseCount(true);
   }

   @Override
   public final Object takeState() {
      Object state = this.result;
      // Reset so that a second take yields UNDEFINED instead of a stale outcome.
      this.result = AttributionHelper.UNDEFINED;
      return state;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DispatchedContinuation[");
      builder.append(this.dispatcher);
      builder.append(", ");
      builder.append(Prefs.toDebugString(this.continuation));
      builder.append(']');
      return builder.toString();
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
