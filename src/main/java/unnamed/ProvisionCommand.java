/*
 * The adb provision request: every setting that was sent replaces the saved one, the rest stay,
 * and the changed settings are saved at once (restarting SIP when they need it). Transport and
 * SRTP arrive as their setting values, the CA as its summary ("" for the system store). The kind
 * byte only records which caller built it.
 */
package unnamed;

public final class ProvisionCommand implements Function1 {
    public final String server;
    public final Integer port;
    public final String transport;
    public final String srtp;
    public final Boolean tlsVerify;
    public final String tlsCa;
    public final String user;
    public final String password;
    public final String domain;
    public final String target;
    public final String prefixes;
    public final Integer audioMethod;
    public final Integer callAccess;
    public final Boolean holdSip;
    public final byte kind;

    public ProvisionCommand(String server, Integer port, String transport, String srtp, Boolean tlsVerify,
            String tlsCa, String user, String password, String domain, String target, String prefixes,
            Integer audioMethod, Integer callAccess, Boolean holdSip, byte kind) {
        this.server = server;
        this.port = port;
        this.transport = transport;
        this.srtp = srtp;
        this.tlsVerify = tlsVerify;
        this.tlsCa = tlsCa;
        this.user = user;
        this.password = password;
        this.domain = domain;
        this.target = target;
        this.prefixes = prefixes;
        this.audioMethod = audioMethod;
        this.callAccess = callAccess;
        this.holdSip = holdSip;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        return (Function0) () -> {
            manager.applySettings(apply(manager.getSettings()));
            return manager.describeSettings();
        };
    }

    /** The settings with each sent value in place; a clear mask bit takes the argument. */
    public GatewaySettings apply(GatewaySettings current) {
        int mask = OnOffCommand.KEEP_ALL_SETTINGS;
        mask &= this.server != null ? ~(1 << 3) : ~0;
        mask &= this.port != null ? ~(1 << 4) : ~0;
        mask &= this.transport != null ? ~(1 << 5) : ~0;
        mask &= this.srtp != null ? ~(1 << 6) : ~0;
        mask &= this.tlsVerify != null ? ~(1 << 7) : ~0;
        mask &= this.tlsCa != null ? ~(1 << 8) : ~0;
        mask &= this.holdSip != null ? ~(1 << 10) : ~0;
        mask &= this.user != null ? ~(1 << 11) : ~0;
        mask &= this.password != null ? ~(1 << 12) : ~0;
        mask &= this.domain != null ? ~(1 << 13) : ~0;
        mask &= this.target != null ? ~(1 << 15) : ~0;
        mask &= this.prefixes != null ? ~(1 << 16) : ~0;
        mask &= this.audioMethod != null ? ~(1 << 18) : ~0;
        mask &= this.callAccess != null ? ~(1 << 19) : ~0;
        return GatewaySettings.copy(current, false, false, false, this.server, this.port != null ? this.port : 0,
                this.transport, this.srtp, this.tlsVerify != null && this.tlsVerify, this.tlsCa, false,
                this.holdSip != null && this.holdSip, this.user, this.password, this.domain, 0, this.target,
                this.prefixes, null, this.audioMethod != null ? this.audioMethod : 0,
                this.callAccess != null ? this.callAccess : 0, null, 0, null, mask);
    }
}
