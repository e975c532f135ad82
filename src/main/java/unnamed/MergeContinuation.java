/*
 * Holds resume state for the merger's classify: invokeSuspend stores the incoming value, sets the
 * sign bit of result, and re-enters classify with empty arguments and this object.
 */
package unnamed;

public final class MergeContinuation extends ContinuationBase {
   public ReadCursor cursor;
   public long offset;
   public Object state;
   public Object holder;
   public Object value;
   public int result;
   public final TextClassifierState merger;

   public MergeContinuation(TextClassifierState merger, ContinuationBase completion) {
      super(completion);
      this.merger = merger;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.result |= Integer.MIN_VALUE;
      return this.merger.classify(null, 0L, null, this);
   }
}
