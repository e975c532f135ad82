/*
 * Bound one-argument function that adds its argument, cast to ScrollCaptureCandidate, to the
 * receiver ReferenceArray and returns Unit.
 */
package unnamed;

public final class CallbackFunction extends FunctionBase implements Function1 {
    public CallbackFunction(int arity, Object boundReceiver, Class ownerClass, String name, String signature, int flags) {
        super(arity, boundReceiver, ownerClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        ((ReferenceArray) receiver).add((ScrollCaptureCandidate) obj);
        return Unit.INSTANCE;
    }
}
