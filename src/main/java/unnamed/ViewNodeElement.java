/*
 * Continuation-backed lambda base that reports node type 2. When its completion is null, it
 * renders itself through LambdaStrings instead of the inherited toString.
 */
package unnamed;

public abstract class ViewNodeElement extends LambdaContinuationBase implements ArityFunction {
    @Override
    public final int getNodeType() {
        return 2;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionAccess.factory.getClass();
            return LambdaStrings.render(this);
        }
        return super.toString();
    }

    public ViewNodeElement(Continuation continuation) {
        super(continuation);
    }
}
