/*
 * The gateway settings under the name the audio status panel reads: whether local call playback
 * is muted on the next call.
 */
package unnamed;

import java.util.Set;

public abstract class CallSettings extends SipAccountConfig {
    /** GatewaySettings.muteEarpiece. */
    public final boolean muteNextCall;

    public CallSettings(boolean takeover, boolean keepDefaultDialer, boolean muteEarpiece, String server, int port,
            String sipTransport, String srtp, boolean tlsVerify, String tlsCa, boolean sipDebugLog,
            boolean holdSipWhenNotReady, String username, String password, String domain, int localSipPort,
            String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy, int audioMethod, int callAccess,
            SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots) {
        super(takeover, keepDefaultDialer, muteEarpiece, server, port, sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog,
                holdSipWhenNotReady, username, password, domain, localSipPort, inboundTarget, allowedPrefixes, busyPolicy,
                audioMethod, callAccess, sipStack, defaultSimSlot, inboundExcludedSlots);
        this.muteNextCall = muteEarpiece;
    }
}
