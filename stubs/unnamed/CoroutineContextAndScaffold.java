/*
 * Stand-in for kotlinx's newCoroutineContext (newCoroutineContext): the scope's context plus the added one; and
 * Material 3's Scaffold (scaffold): its bars are not drawn here, only the content.
 */
package unnamed;

public final class CoroutineContextAndScaffold {
    private CoroutineContextAndScaffold() {
    }

    public static CoroutineContext newCoroutineContext(CoroutineContext scopeContext, CoroutineContext added, boolean newCoroutine) {
        return scopeContext.plus(added);
    }

    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingButton,
            int floatingButtonPosition, long containerColor, long contentColor, Object insets, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
