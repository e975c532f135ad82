/*
 * Stand-in for kotlinx's CoroutineDispatcher (and ContinuationInterceptor): the context element
 * that decides on which thread a coroutine resumes. Subclasses run the Runnable in dispatch.
 */
package unnamed;

public abstract class CoroutineDispatcher implements ContextElement {
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + IdentityUtils.hexOf(this);
    }
}
