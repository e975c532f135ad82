/*
 * Settings of the built-in SIP stack: the account, the local UDP port for SIP, the User-Agent
 * text, the port range RTP sockets are bound in and the codecs offered, in order of preference.
 */
package unnamed;

import java.util.List;

public final class SipConfig {
    public final AccountConfig account;
    /**
     * 0 binds any free port.
     */
    public final int localPort;
    public final String userAgent;
    public final PortRange rtpPorts;
    public final List<AudioCodec> codecs;

    public SipConfig(AccountConfig account, int localPort) {
        this.account = account;
        this.localPort = localPort;
        this.userAgent = "voice-sip-agent";
        this.rtpPorts = new PortRange(40000, 40998);
        this.codecs = List.of(AudioCodec.PCMU, AudioCodec.PCMA);
    }
}
