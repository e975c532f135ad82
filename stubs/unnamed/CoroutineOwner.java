/*
 * Something running coroutines in a context of its own.
 */
package unnamed;

public class CoroutineOwner {
    public CoroutineContext context = EmptyCoroutineContext.INSTANCE;
}
