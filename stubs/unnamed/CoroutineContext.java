/*
 * Stand-in for Kotlin's CoroutineContext: an immutable set of elements indexed by key (job,
 * dispatcher, exception handler, ...). plus merges two contexts, the right side winning on equal
 * keys, and keeps the dispatcher last so it is found fast.
 */
package unnamed;

public interface CoroutineContext {
    ContextElement get(ContextKey key);

    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(ContextKey key);

    default CoroutineContext plus(CoroutineContext context) {
        return NodeLayout.plus(this, context);
    }

    /** get under its compiled name. */
    default ContextElement k(ContextKey key) {
        return get(key);
    }

    /** plus under its compiled name. */
    default CoroutineContext i(CoroutineContext context) {
        return plus(context);
    }
}
