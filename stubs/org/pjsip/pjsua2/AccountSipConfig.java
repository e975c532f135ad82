/*
 * Stand-in for pjsua2's AccountSipConfig: credentials, outbound proxies and the transport id.
 */
package org.pjsip.pjsua2;

public class AccountSipConfig {
    final AuthCredInfoVector authCreds = new AuthCredInfoVector();
    final StringVector proxies = new StringVector();
    int transportId = -1;

    public AuthCredInfoVector getAuthCreds() {
        return authCreds;
    }

    public StringVector getProxies() {
        return proxies;
    }

    public void setTransportId(int transportId) {
        this.transportId = transportId;
    }
}
