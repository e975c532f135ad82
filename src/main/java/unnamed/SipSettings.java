/*
 * The gateway settings under the names the settings screen and the config import read: the
 * takeover switch, unregistering while the phone cannot take calls, and the pjsip debug log.
 * copy$default returns a GatewaySettings copy with the fields whose bit in mask is clear replaced
 * (the busy policy and SIP stack come as the import's ModeValue and OptionValue).
 */
package unnamed;

import java.util.Set;

public abstract class SipSettings extends CallSettings {
    /** Whether the gateway is switched on (GatewaySettings.takeover). */
    public final boolean takeoverEnabled;
    /** GatewaySettings.holdSipWhenNotReady. */
    public final boolean unregisterWhenUnavailable;
    /** GatewaySettings.sipDebugLog. */
    public final boolean pjsipDebugLog;

    public SipSettings(boolean takeover, boolean keepDefaultDialer, boolean muteEarpiece, String server, int port,
            String sipTransport, String srtp, boolean tlsVerify, String tlsCa, boolean sipDebugLog,
            boolean holdSipWhenNotReady, String username, String password, String domain, int localSipPort,
            String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy, int audioMethod, int callAccess,
            SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots) {
        super(takeover, keepDefaultDialer, muteEarpiece, server, port, sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog,
                holdSipWhenNotReady, username, password, domain, localSipPort, inboundTarget, allowedPrefixes, busyPolicy,
                audioMethod, callAccess, sipStack, defaultSimSlot, inboundExcludedSlots);
        this.takeoverEnabled = takeover;
        this.unregisterWhenUnavailable = holdSipWhenNotReady;
        this.pjsipDebugLog = sipDebugLog;
    }

    public static GatewaySettings copy$default(SipSettings s, boolean takeover, boolean keepDefaultDialer,
            boolean muteEarpiece, String server, int port, String sipTransport, String srtp, boolean tlsVerify,
            String tlsCa, boolean sipDebugLog, boolean holdSipWhenNotReady, String username, String password,
            String domain, int localSipPort, String inboundTarget, String allowedPrefixes, Object busyPolicy,
            int audioMethod, int callAccess, Object sipStack, int defaultSimSlot, Set inboundExcludedSlots,
            int mask) {
        return GatewaySettings.copy((GatewaySettings) s, takeover, keepDefaultDialer, muteEarpiece, server, port,
                sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog, holdSipWhenNotReady, username, password, domain,
                localSipPort, inboundTarget, allowedPrefixes, (BusyPolicy) busyPolicy, audioMethod, callAccess,
                (SipStack) sipStack, defaultSimSlot, inboundExcludedSlots, mask);
    }
}
