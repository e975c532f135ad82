/*
 * Handles the outcome of a call's BYE (kind 13): once a final response or the timeout arrives,
 * the call releases its resources.
 */
package unnamed;

public final class ActionLambda implements Function1 {
    public final SipCallSession session;
    public final byte kind;

    public ActionLambda(SipCallSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        if (response == null || !((SipResponse) response).isProvisional()) {
            session.cleanup();
        }
        return Unit.INSTANCE;
    }
}
