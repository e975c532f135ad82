/*
 * Modifier element interface whose fold passes only itself to the operation and whose predicate
 * check tests only itself.
 */
package unnamed;

public interface ComposableCall extends Modifier2 {
   @Override
   default Object apply(Function2 operation, Object initial) {
      return operation.invoke(initial, this);
   }

   @Override
   default boolean matches(Function1 predicate) {
      return (Boolean) predicate.invoke(this);
   }
}
