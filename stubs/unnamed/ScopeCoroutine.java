/*
 * Stand-in for kotlinx's ScopeCoroutine: runs a block in a scope whose outcome resumes the caller.
 */
package unnamed;

public final class ScopeCoroutine extends AbstractCoroutine {
    public final Continuation caller;

    public ScopeCoroutine(Continuation caller, CoroutineContext context) {
        super(context, true);
        this.caller = caller;
    }

    @Override
    public void afterResume(Object state) {
        caller.resumeWith(state instanceof CompletedExceptionally
                ? new FailureResult(((CompletedExceptionally) state).cause) : state);
    }
}
