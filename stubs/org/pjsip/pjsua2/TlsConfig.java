/*
 * Stand-in for pjsua2's TlsConfig: CA buffer, server verification and protocol mask.
 */
package org.pjsip.pjsua2;

public class TlsConfig {
    String caBuf = "";
    boolean verifyServer;
    long proto;

    public void setCaBuf(String caBuf) {
        this.caBuf = caBuf;
    }

    public void setVerifyServer(boolean verifyServer) {
        this.verifyServer = verifyServer;
    }

    public void setProto(long proto) {
        this.proto = proto;
    }
}
