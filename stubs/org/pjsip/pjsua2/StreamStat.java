/*
 * Stand-in for pjsua2's StreamStat: RTCP and jitter-buffer statistics of a stream; the packet
 * counts are the frames the conference clock moved, the loss and timing figures stay zero.
 */
package org.pjsip.pjsua2;

public class StreamStat {
    final RtcpStat rtcp;
    final JbufState jbuf = new JbufState();

    StreamStat(long rxPackets, long txPackets) {
        this.rtcp = new RtcpStat(new RtcpStreamStat(rxPackets), new RtcpStreamStat(txPackets));
    }

    public RtcpStat getRtcp() {
        return rtcp;
    }

    public JbufState getJbuf() {
        return jbuf;
    }

    public void delete() {
    }
}
