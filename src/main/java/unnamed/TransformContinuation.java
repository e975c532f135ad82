/*
 * Holds suspension state for the transformer: each resume stores the result, sets the sign bit of
 * label while keeping its low bits, and re-enters transform with this object.
 */
package unnamed;

public final class TransformContinuation extends ContinuationBase {
   public Collector owner;
   public Object result;
   public int label;
   public final SuspendTransformer transformer;

   public TransformContinuation(SuspendTransformer transformer, ContinuationBase completion) {
      super(completion);
      this.transformer = transformer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.transformer.transform(null, this);
   }
}
