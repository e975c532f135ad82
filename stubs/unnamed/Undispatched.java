/*
 * Stand-in for kotlinx's startUndispatchedOrReturn (startUndispatchedOrReturn): runs the block at once in the scope
 * coroutine and returns its value, or COROUTINE_SUSPENDED when it suspended.
 */
package unnamed;

public final class Undispatched {
    private Undispatched() {
    }

    public static Object startUndispatchedOrReturn(ScopeCoroutine coroutine, boolean alwaysOrReturn, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
