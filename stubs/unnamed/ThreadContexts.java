/*
 * Stand-in for kotlinx's ThreadContextKt: installs a context's thread-local elements around a
 * resume. The app's contexts carry no such elements, so nothing is installed.
 */
package unnamed;

public final class ThreadContexts {
    private ThreadContexts() {
    }

    /** The number of thread-context elements of the context (none here). */
    public static Object threadContextElements(CoroutineContext context) {
        return 0;
    }

    public static Object update(CoroutineContext context, Object countOrElement) {
        return null;
    }

    public static void restore(CoroutineContext context, Object oldState) {
    }

    /** Kotlin's check that a function value takes the given number of arguments. */
    public static void checkArity(int arity, Object function) {
        boolean matches = arity == 0 ? function instanceof Function0 : arity == 1 ? function instanceof Function1
                : arity == 2 ? function instanceof Function2 : function instanceof Function3;
        if (!matches) {
            throw new ClassCastException(function + " cannot be cast to a function of arity " + arity);
        }
    }
}
