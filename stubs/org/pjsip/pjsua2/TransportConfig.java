/*
 * Stand-in for pjsua2's TransportConfig: port, port range and TLS settings of a transport.
 */
package org.pjsip.pjsua2;

public class TransportConfig {
    /** pjsua transport type (1 UDP, 2 TCP, 3 TLS), kept by Endpoint.transportCreate. */
    int type;
    long port;
    long portRange;
    final TlsConfig tlsConfig = new TlsConfig();

    public void setPort(long port) {
        this.port = port;
    }

    public void setPortRange(long portRange) {
        this.portRange = portRange;
    }

    public TlsConfig getTlsConfig() {
        return tlsConfig;
    }

    public void delete() {
    }
}
