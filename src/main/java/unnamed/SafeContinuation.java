/*
 * Passes a result on to the wrapped continuation at most once, using an atomic updater on the
 * volatile result field. h stores the result when the field holds UNDECIDED. When the field holds
 * COROUTINE_SUSPENDED, h swaps it for RESUMED and forwards the result to the delegate. Any other
 * value is treated as a second resume. d and e report the delegate's vp view and its e().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements ho, vp {
  public final ho delegate;
  private volatile Object result;
  public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

  public SafeContinuation(ho delegate) {
    up suspended = up.COROUTINE_SUSPENDED;
    this.delegate = delegate;
    this.result = suspended;
  }

  @Override
  public final vp d() {
    ho delegate = this.delegate;
    return delegate instanceof vp ? (vp) delegate : null;
  }

  @Override
  public final gp e() {
    return this.delegate.e();
  }

  @Override
  public final void h(Object result) {
    AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
    while (true) {
      Object current = this.result;
      up undecided = up.UNDECIDED;
      if (current == undecided) {
        // Not suspended yet: store the result for the caller to pick up.
        do {
          if (updater.compareAndSet(this, undecided, result)) {
            return;
          }
        } while (updater.get(this) == undecided);
        continue;
      }

      up suspended = up.COROUTINE_SUSPENDED;
      if (current != suspended) {
        TagKind.fail("Already resumed");
        return;
      }

      up resumed = up.RESUMED;
      do {
        if (updater.compareAndSet(this, suspended, resumed)) {
          this.delegate.h(result);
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
