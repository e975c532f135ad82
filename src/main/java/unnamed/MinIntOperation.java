/*
 * Exposes Math.min over ints as a two-argument function object, with MIN as the shared instance. g
 * converts both Number arguments with intValue, so fractional inputs are truncated first: 2.9 and
 * 3 give 2.
 */
package unnamed;

public final class MinIntOperation extends FunctionReference implements Function2 {
      public static final MinIntOperation MIN = new MinIntOperation(2, AttributionHelper.class, "min", "min(II)I", 1);

      public MinIntOperation(int arity, Class owner, String name, String signature, int flags) {
         super(arity, owner, name, signature, flags);
      }

      @Override
      public final Object invoke(Object arg0, Object arg1) {
         return Math.min(((Number) arg0).intValue(), ((Number) arg1).intValue());
      }
   }
