/*
 * Stand-in for Kotlin's SuspendLambda: the base of a suspend lambda's class. The lambda object
 * itself is a template; create makes the instance that runs one call, bound to its completion.
 */
package unnamed;

public abstract class SuspendLambda extends ContinuationBase {
    // arity: the number of the lambda's parameters, the continuation included
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }
}
