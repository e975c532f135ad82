/*
 * Modifier element interface whose fold passes only itself to the operation and whose predicate
 * check tests only itself.
 */
package unnamed;

public interface ComposableCall extends Modifier2 {
   @Override
   default Object invokeWith(BinaryFunction operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   default boolean readBoolean(UnaryFunction predicate) {
      return (Boolean) predicate.invoke(this);
   }
}
