/*
 * The gateway's persisted settings, an immutable value: SIP account and transport, TLS trust,
 * routing (inbound target, allowed prefixes, busy policy, SIM choice) and device options (audio
 * method and call access, 0 auto, 1 redirection/companion, 2 direct/dialer). copy replaces the
 * fields whose bit in mask is clear, keeping the others. Its bases give the same values under the
 * names the screens read.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class GatewaySettings extends PendingSettings implements DataRecord, StyleState {
    public final boolean takeover;
    public final boolean keepDefaultDialer;
    public final boolean muteEarpiece;
    public final String server;
    public final int port;
    public final String sipTransport;
    public final String srtp;
    public final boolean tlsVerify;
    /** PEM text of the trusted CAs; empty means the Android system CAs. */
    public final String tlsCa;
    public final boolean sipDebugLog;
    public final boolean holdSipWhenNotReady;
    public final String username;
    public final String password;
    /** Registration domain; blank means the server. */
    public final String domain;
    public final int localSipPort;
    /** Number dialled for inbound SIP calls; blank means the username. */
    public final String inboundTarget;
    /** Comma-separated number prefixes that may be dialled; empty allows any. */
    public final String allowedPrefixes;
    public final BusyPolicy busyPolicy;
    public final int audioMethod;
    public final int callAccess;
    public final SipStack sipStack;
    /** SIM slot for calls without a slot header: -1 the system default, -2 refuse. */
    public final int defaultSimSlot;
    /** SIM slots whose incoming calls are not sent to SIP. */
    public final Set inboundExcludedSlots;

    public GatewaySettings(boolean takeover, boolean keepDefaultDialer, boolean muteEarpiece, String server, int port,
            String sipTransport, String srtp, boolean tlsVerify, String tlsCa, boolean sipDebugLog,
            boolean holdSipWhenNotReady, String username, String password, String domain, int localSipPort,
            String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy, int audioMethod, int callAccess,
            SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots) {
        super(takeover, keepDefaultDialer, muteEarpiece, server, port, sipTransport, srtp, tlsVerify, tlsCa, sipDebugLog,
                holdSipWhenNotReady, username, password, domain, localSipPort, inboundTarget, allowedPrefixes, busyPolicy,
                audioMethod, callAccess, sipStack, defaultSimSlot, inboundExcludedSlots);
        this.takeover = takeover;
        this.keepDefaultDialer = keepDefaultDialer;
        this.muteEarpiece = muteEarpiece;
        this.server = server;
        this.port = port;
        this.sipTransport = sipTransport;
        this.srtp = srtp;
        this.tlsVerify = tlsVerify;
        this.tlsCa = tlsCa;
        this.sipDebugLog = sipDebugLog;
        this.holdSipWhenNotReady = holdSipWhenNotReady;
        this.username = username;
        this.password = password;
        this.domain = domain;
        this.localSipPort = localSipPort;
        this.inboundTarget = inboundTarget;
        this.allowedPrefixes = allowedPrefixes;
        this.busyPolicy = busyPolicy;
        this.audioMethod = audioMethod;
        this.callAccess = callAccess;
        this.sipStack = sipStack;
        this.defaultSimSlot = defaultSimSlot;
        this.inboundExcludedSlots = inboundExcludedSlots;
    }

    /** A copy with each field whose bit (1 << position) is clear in mask taken from the arguments. */
    public static GatewaySettings copy(GatewaySettings s, boolean takeover, boolean keepDefaultDialer,
            boolean muteEarpiece, String server, int port, String sipTransport, String srtp, boolean tlsVerify,
            String tlsCa, boolean sipDebugLog, boolean holdSipWhenNotReady, String username, String password,
            String domain, int localSipPort, String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy,
            int audioMethod, int callAccess, SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots,
            int mask) {
        return new GatewaySettings(
                (mask & 1) != 0 ? s.takeover : takeover,
                (mask & 1 << 1) != 0 ? s.keepDefaultDialer : keepDefaultDialer,
                (mask & 1 << 2) != 0 ? s.muteEarpiece : muteEarpiece,
                (mask & 1 << 3) != 0 ? s.server : server,
                (mask & 1 << 4) != 0 ? s.port : port,
                (mask & 1 << 5) != 0 ? s.sipTransport : sipTransport,
                (mask & 1 << 6) != 0 ? s.srtp : srtp,
                (mask & 1 << 7) != 0 ? s.tlsVerify : tlsVerify,
                (mask & 1 << 8) != 0 ? s.tlsCa : tlsCa,
                (mask & 1 << 9) != 0 ? s.sipDebugLog : sipDebugLog,
                (mask & 1 << 10) != 0 ? s.holdSipWhenNotReady : holdSipWhenNotReady,
                (mask & 1 << 11) != 0 ? s.username : username,
                (mask & 1 << 12) != 0 ? s.password : password,
                (mask & 1 << 13) != 0 ? s.domain : domain,
                (mask & 1 << 14) != 0 ? s.localSipPort : localSipPort,
                (mask & 1 << 15) != 0 ? s.inboundTarget : inboundTarget,
                (mask & 1 << 16) != 0 ? s.allowedPrefixes : allowedPrefixes,
                (mask & 1 << 17) != 0 ? s.busyPolicy : busyPolicy,
                (mask & 1 << 18) != 0 ? s.audioMethod : audioMethod,
                (mask & 1 << 19) != 0 ? s.callAccess : callAccess,
                (mask & 1 << 20) != 0 ? s.sipStack : sipStack,
                (mask & 1 << 21) != 0 ? s.defaultSimSlot : defaultSimSlot,
                (mask & 1 << 22) != 0 ? s.inboundExcludedSlots : inboundExcludedSlots);
    }

    /** A SIP stack can start only with a server and a username. */
    public boolean isConfigured() {
        return !server.trim().isEmpty() && !username.trim().isEmpty();
    }

    private Object[] fields() {
        return new Object[]{takeover, keepDefaultDialer, muteEarpiece, server, port, sipTransport, srtp, tlsVerify,
                tlsCa, sipDebugLog, holdSipWhenNotReady, username, password, domain, localSipPort, inboundTarget,
                allowedPrefixes, busyPolicy, audioMethod, callAccess, sipStack, defaultSimSlot, inboundExcludedSlots};
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof GatewaySettings && Arrays.equals(fields(), ((GatewaySettings) other).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    /** Lists every field except the password, which shows only whether one is set. */
    @Override
    public String toString() {
        return "takeover=" + takeover + ", keepDefaultDialer=" + keepDefaultDialer + ", muteEarpiece=" + muteEarpiece
                + ", server=" + server + ", port=" + port + ", sipTransport=" + sipTransport + ", srtp=" + srtp
                + ", tlsVerify=" + tlsVerify + ", tlsCa=" + (tlsCa.isEmpty() ? "system" : "custom")
                + ", sipDebugLog=" + sipDebugLog + ", holdSipWhenNotReady=" + holdSipWhenNotReady
                + ", username=" + username + ", password=" + (password.isEmpty() ? "unset" : "set")
                + ", domain=" + domain + ", localSipPort=" + localSipPort + ", inboundTarget=" + inboundTarget
                + ", allowedPrefixes=" + allowedPrefixes + ", busyPolicy=" + busyPolicy
                + ", audioMethod=" + audioMethod + ", callAccess=" + callAccess + ", sipStack=" + sipStack
                + ", defaultSimSlot=" + defaultSimSlot + ", inboundExcludedSlots=" + inboundExcludedSlots;
    }
}
