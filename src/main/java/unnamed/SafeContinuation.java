/*
 * Passes a result on to the wrapped continuation at most once, using an atomic updater on the
 * volatile result field. h stores the result when the field holds UNDECIDED. When the field holds
 * COROUTINE_SUSPENDED, h swaps it for RESUMED and forwards the result to the delegate. Any other
 * value is treated as a second resume. d and e report the delegate's vp view and its e().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CoroutineContinuation {
  public final Continuation delegate;
  private volatile Object result;
  public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

  public SafeContinuation(Continuation delegate) {
    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
    this.delegate = delegate;
    this.result = suspended;
  }

  @Override
  public final CoroutineContinuation getCallerFrame() {
    Continuation delegate = this.delegate;
    return delegate instanceof CoroutineContinuation ? (CoroutineContinuation) delegate : null;
  }

  @Override
  public final CoroutineContext getContext() {
    return this.delegate.getContext();
  }

  @Override
  public final void resumeWith(Object result) {
    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
    while (true) {
      Object current = this.result;
      SuspendMarker undecided = SuspendMarker.UNDECIDED;
      if (current == undecided) {
        // Not suspended yet: store the result for the caller to pick up.
        do {
          if (updater.compareAndSet(this, undecided, result)) {
            return;
          }
        } while (updater.get(this) == undecided);
        continue;
      }

      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      if (current != suspended) {
        TagKind.fail("Already resumed");
        return;
      }

      SuspendMarker resumed = SuspendMarker.RESUMED;
      do {
        if (updater.compareAndSet(this, suspended, resumed)) {
          this.delegate.resumeWith(result);
          return;
        }
      } while (updater.get(this) == suspended);
    }
  }

  @Override
  public final String toString() {
    return "SafeContinuation for " + this.delegate;
  }
}
