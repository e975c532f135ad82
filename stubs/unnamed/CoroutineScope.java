/*
 * Stand-in for kotlinx.coroutines' CoroutineScope: something that owns a coroutine context in
 * which coroutines are launched.
 */
package unnamed;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
