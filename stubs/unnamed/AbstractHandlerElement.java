/*
 * Stand-in for Kotlin's AbstractCoroutineContextElement: a context element stored under the key
 * given to it.
 */
package unnamed;

public abstract class AbstractHandlerElement implements ContextElement {
    private final ContextKey key;

    public AbstractHandlerElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }
}
