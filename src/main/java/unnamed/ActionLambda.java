/*
 * One-argument jobs, by kind: 13 handles the outcome of a SIP call's BYE (once a final response
 * or the timeout arrives, the call releases its resources); 14 applies the SIP account form's
 * settings to the gateway manager it is given, keeping the manager's other settings.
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
            GatewayManager manager = (GatewayManager) argument;
            GatewaySettings form = (GatewaySettings) target;
            GatewaySettings current = manager.getLatestSettings();
            // The set bits of the mask keep takeover, keepDefaultDialer, muteEarpiece, sipDebugLog,
            // holdSipWhenNotReady, localSipPort, busyPolicy, audioMethod, callAccess,
            // defaultSimSlot and the excluded slots from the current settings.
            manager.applySettings(GatewaySettings.copy(current, false, false, false, form.server, form.port,
                    form.sipTransport, form.srtp, form.tlsVerify, form.tlsCa, false, false, form.username,
                    form.password, form.domain, 0, form.inboundTarget, form.allowedPrefixes, null, 0, 0,
                    form.sipStack, 0, null, 7226887));
        } else if (argument == null || !((SipResponse) argument).isProvisional()) {
            ((SipCallSession) target).cleanup();
        }
        return Unit.INSTANCE;
    }
}
