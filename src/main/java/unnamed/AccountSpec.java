/*
 * The SIP account a pjsua2 stack registers: registrar host and port, signalling transport, user
 * (who also authenticates) and password, registration domain, local transport port, SRTP policy
 * and, for TLS, the trust settings. toString leaves the password out, since it is logged.
 */
package unnamed;

import java.util.Objects;

public final class AccountSpec {
    public final String host;
    public final int port;
    public final TransportOption transport;
    public final String user;
    public final String authUser;
    public final String password;
    public final String domain;
    /** Local port of the signalling transport; accounts on the same kind and port share it. */
    public final int transportPort;
    public final SrtpPolicy srtpMode;
    public final TlsSettings tls;

    public AccountSpec(String host, int port, TransportOption transport, String user, String password, String domain,
            int transportPort, SrtpPolicy srtpMode, TlsSettings tls) {
        this.host = host;
        this.port = port;
        this.transport = transport;
        this.user = user;
        this.authUser = user;
        this.password = password;
        this.domain = domain;
        this.transportPort = transportPort;
        this.srtpMode = srtpMode;
        this.tls = tls;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccountSpec)) return false;
        AccountSpec o = (AccountSpec) other;
        return host.equals(o.host) && port == o.port && transport == o.transport && user.equals(o.user)
                && password.equals(o.password) && domain.equals(o.domain) && transportPort == o.transportPort
                && srtpMode == o.srtpMode && Objects.equals(tls, o.tls);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, port, transport, user, password, domain, transportPort, srtpMode, tls);
    }

    @Override
    public String toString() {
        return "AccountSpec(" + user + "@" + domain + " via " + host + ":" + port + ";" + transport.value
                + ", local port " + transportPort + ", srtp " + srtpMode.value + ")";
    }
}
