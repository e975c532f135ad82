/*
 * Hands the inbound legs of one side to the bridge: kind 0 listens on the cellular gateway and
 * routes its calls to SIP by the fixed inbound target, kind 1 listens on the SIP side and routes
 * its calls to the cellular gateway by the dialled number.
 */
package unnamed;

public final class StateListenerHolder2 implements StateListener {
    public final CallManager manager;
    public final byte kind;

    public StateListenerHolder2(CallManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onIncomingCall(Session session) {
        CallManager m = manager;
        if (kind == 0) {
            m.routeCall(session, m.callerAccount, m.calleeAccount, m.callerRoute);
        } else {
            m.routeCall(session, m.calleeAccount, m.callerAccount, m.calleeRoute);
        }
    }
}
