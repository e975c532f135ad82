/*
 * Stand-in for Kotlin's CombinedContext: a context of two or more elements kept as a left-leaning
 * chain, the newest element on the right.
 */
package unnamed;

public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final ContextElement element;

    public CombinedContext(ContextElement element, CoroutineContext left) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ContextElement get(ContextKey key) {
        CoroutineContext current = this;
        while (current instanceof CombinedContext) {
            CombinedContext combined = (CombinedContext) current;
            ContextElement found = combined.element.get(key);
            if (found != null) {
                return found;
            }
            current = combined.left;
        }
        return current.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public String toString() {
        return "[" + fold("", (acc, e) -> ((String) acc).isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
