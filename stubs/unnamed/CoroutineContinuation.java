/*
 * Stand-in for kotlinx's CoroutineStackFrame: a continuation that knows the frame that called it.
 */
package unnamed;

public interface CoroutineContinuation extends Continuation {
    Continuation getCallerFrame();
}
