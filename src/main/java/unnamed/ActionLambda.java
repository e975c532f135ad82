/*
 * One-argument jobs, by kind: 13 handles the outcome of a SIP call's BYE (once a final response
 * or the timeout arrives, the call releases its resources); 14 applies settings to the gateway
 * manager it is given.
 */
package unnamed;

public final class ActionLambda implements Function1 {
    public final Object target;
    public final byte kind;

    public ActionLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind == 14) {
            ((GatewayManager) argument).applySettings((GatewaySettings) target);
        } else if (argument == null || !((SipResponse) argument).isProvisional()) {
            ((SipCallSession) target).cleanup();
        }
        return Unit.INSTANCE;
    }
}
