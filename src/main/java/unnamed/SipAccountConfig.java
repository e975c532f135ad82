/*
 * The gateway settings (GatewaySettings) under the field names the SIP account form reads: the
 * account, transport, TLS and routing values, kept beside the GatewaySettings fields they alias.
 * GatewaySettings is the only concrete kind; this base and its CallSettings, SipSettings and
 * PendingSettings subclasses exist so callers that name the settings by those names read one object.
 */
package unnamed;

import java.util.Set;

public abstract class SipAccountConfig {
    /** The PBX host (GatewaySettings.server). */
    public final String host;
    public final int port;
    /** The transport value string (GatewaySettings.sipTransport). */
    public final String transport;
    /** The SRTP policy value string (GatewaySettings.srtp). */
    public final String srtpMode;
    /** Whether the TLS server certificate is verified (GatewaySettings.tlsVerify). */
    public final boolean enabled;
    /** PEM text of the trusted CAs (GatewaySettings.tlsCa). */
    public final String userAgent;
    public final String authUser;
    public final String authPassword;
    public final String domain;
    /** Number dialled for inbound SIP calls (GatewaySettings.inboundTarget). */
    public final String proxy;
    /** Allowed dial-out prefixes (GatewaySettings.allowedPrefixes). */
    public final String outboundProxy;
    public final SipStack library;

    public SipAccountConfig(boolean takeover, boolean keepDefaultDialer, boolean muteEarpiece, String server, int port,
            String sipTransport, String srtp, boolean tlsVerify, String tlsCa, boolean sipDebugLog,
            boolean holdSipWhenNotReady, String username, String password, String domain, int localSipPort,
            String inboundTarget, String allowedPrefixes, BusyPolicy busyPolicy, int audioMethod, int callAccess,
            SipStack sipStack, int defaultSimSlot, Set inboundExcludedSlots) {
        this.host = server;
        this.port = port;
        this.transport = sipTransport;
        this.srtpMode = srtp;
        this.enabled = tlsVerify;
        this.userAgent = tlsCa;
        this.authUser = username;
        this.authPassword = password;
        this.domain = domain;
        this.proxy = inboundTarget;
        this.outboundProxy = allowedPrefixes;
        this.library = sipStack;
    }
}
