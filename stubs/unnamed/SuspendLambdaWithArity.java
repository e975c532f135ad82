/*
 * Stand-in for Kotlin's SuspendLambda: a suspend lambda of the given arity; n makes a fresh copy
 * bound to a completion and an argument, whose invokeSuspend runs the body.
 */
package unnamed;

public abstract class SuspendLambdaWithArity extends ContinuationBase {
    public final int arity;

    public SuspendLambdaWithArity(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation n(Continuation completion, Object argument);
}
