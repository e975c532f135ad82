/*
 * Stand-in for kotlinx's newCoroutineContext (t): the scope's context plus the added one.
 */
package unnamed;

public final class hp {
    private hp() {
    }

    public static CoroutineContext t(CoroutineContext scopeContext, CoroutineContext added, boolean newCoroutine) {
        return scopeContext.plus(added);
    }
}
