/*
 * Ends a SIP call for the given reason on the stack's executor (Session.disconnect posts it).
 */
package unnamed;

public final class DisconnectAction implements Function0 {
    public final SipCallSession session;
    public final CallState reason;
    public final byte kind;

    public DisconnectAction(SipCallSession session, CallState reason, byte kind) {
        this.session = session;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        session.terminate(reason);
        return Unit.INSTANCE;
    }
}
