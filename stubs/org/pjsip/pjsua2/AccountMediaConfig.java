/*
 * Stand-in for pjsua2's AccountMediaConfig: SRTP use and the RTP transport settings.
 */
package org.pjsip.pjsua2;

public class AccountMediaConfig {
    int srtpUse;
    final TransportConfig transportConfig = new TransportConfig();

    public void setSrtpUse(int srtpUse) {
        this.srtpUse = srtpUse;
    }

    public TransportConfig getTransportConfig() {
        return transportConfig;
    }
}
