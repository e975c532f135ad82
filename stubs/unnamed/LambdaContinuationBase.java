/*
 * Stand-in for Kotlin's SuspendLambda base: a suspend lambda's frame, its arity given by the
 * subclass's getNodeType.
 */
package unnamed;

public abstract class LambdaContinuationBase extends ContinuationBase implements ArityFunction {
    public LambdaContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract int getNodeType();

    @Override
    public int getArity() {
        return getNodeType();
    }
}
