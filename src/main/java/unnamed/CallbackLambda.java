/*
 * The response handler of a CANCEL (kind 19): the outcome needs no action, since the INVITE's own
 * 487 ends the call.
 */
package unnamed;

public final class CallbackLambda implements Function1 {
    public final byte kind;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        return Unit.INSTANCE;
    }
}
