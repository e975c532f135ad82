/*
 * Wraps another MutableState and forwards getValue and setValue to it unchanged, so it holds no
 * value of its own; getBinding returns the gp passed at construction.
 */
package unnamed;

public final class DelegatingValueHolder implements MutableState, BindingHolder {

    public final MutableState delegate;
    public final CoroutineContext binding;

    public DelegatingValueHolder(MutableState object, CoroutineContext coroutineContext) {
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
