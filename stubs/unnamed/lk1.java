/*
 * Stand-in for kotlinx's startUndispatchedOrReturn (i): runs the block at once in the scope
 * coroutine and returns its value, or COROUTINE_SUSPENDED when it suspended.
 */
package unnamed;

public final class lk1 {
    private lk1() {
    }

    public static Object i(c51 coroutine, boolean alwaysOrReturn, Object receiver, Function2 block) {
        return block.invoke(receiver, coroutine);
    }
}
