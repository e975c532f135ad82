/*
 * Stand-in for Kotlin's CoroutineContext.Element: a context holding just itself under its key.
 */
package unnamed;

public interface ContextElement extends CoroutineContext {
    ContextKey getKey();

    @Override
    default ContextElement get(ContextKey key) {
        return NodeLayout.get(this, key);
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(ContextKey key) {
        return NodeLayout.minusKey(this, key);
    }
}
