/*
 * Stand-in for Compose's SideEffect (runEffect) and for attaching the composition's stack trace to
 * a coroutine failure (reportException, the same as MutableStateFactory.attachDiagnostics).
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** Runs effect after the current composition pass has been applied. */
    public static void runEffect(Function0 effect, Composer composer) {
        MutableStateFactory.sideEffect(effect, composer);
    }

    public static void reportException(Throwable exception, Function0 trace) {
        MutableStateFactory.attachDiagnostics(exception, trace);
    }
}
