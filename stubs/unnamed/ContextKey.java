/*
 * Stand-in for Kotlin's CoroutineContext.Key: the identity under which an element is stored in a
 * context.
 */
package unnamed;

public interface ContextKey {
}
