/*
 * Stand-in for Compose's ProduceStateScope: the scope of a produceState producer, which knows the
 * coroutine context the producer runs in.
 */
package unnamed;

public interface BindingHolder {
    CoroutineContext getBinding();
}
