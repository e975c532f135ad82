/*
 * Wraps another ValueHolder and forwards getValue and setValue to it unchanged, so it holds no
 * value of its own; getBinding returns the gp passed at construction.
 */
package unnamed;

public final class DelegatingValueHolder implements ValueHolder, BindingHolder {

    public final ValueHolder delegate;
    public final CoroutineContext binding;

    public DelegatingValueHolder(ValueHolder object, CoroutineContext coroutineContext) {
        this.delegate = object;
        this.binding = coroutineContext;
    }

    @Override
    public final CoroutineContext getBinding() {
        return this.binding;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final void setValue(Object object) {
        delegate.setValue(object);
    }
}
