/*
 * The gateway settings under the names the main screen, the call redirection screen and the
 * status line read (also the type GatewayManager's nextSettings is read back as): enabled is
 * takeover, remainsDefault and keepDefaultWhenOff are keepDefaultDialer, callAccessMode is
 * callAccess and cellularAudioMode is audioMethod. Each alias is set from the same constructor
 * argument as the GatewaySettings field, and GatewaySettings is the only concrete kind.
 */
package unnamed;

import java.util.Set;

public abstract class PendingSettings extends SipSettings {
    public final boolean enabled;
    public final boolean remainsDefault;
    public final boolean keepDefaultWhenOff;
    public final int callAccessMode;
    public final int cellularAudioMode;

    public PendingSettings(boolean takeover, boolean keepDefaultDialer, boolean muteEarpiece, String server, int port,
            String sipTransport, String srtp, boolean tlsVerify, String tlsCa, boolean sipDebugLog,
            boolean holdSipWhenNotReady, String username, String password, String domain, int localSipPort,
            String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy, int audioMethod, int callAccess,
            SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots) {
        super(takeover, keepDefaultDialer, muteEarpiece, server, port, sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog,
                holdSipWhenNotReady, username, password, domain, localSipPort, inboundTarget, allowedPrefixes, busyPolicy,
                audioMethod, callAccess, sipStack, defaultSimSlot, inboundExcludedSlots);
        this.enabled = takeover;
        this.remainsDefault = keepDefaultDialer;
        this.keepDefaultWhenOff = keepDefaultDialer;
        this.callAccessMode = callAccess;
        this.cellularAudioMode = audioMethod;
    }
}
