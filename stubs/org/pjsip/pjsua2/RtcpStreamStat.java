/*
 * Stand-in for pjsua2's RtcpStreamStat: packet counters and jitter of one direction.
 */
package org.pjsip.pjsua2;

public class RtcpStreamStat {
    final long pkt;
    final MathStat jitterUsec = new MathStat();

    RtcpStreamStat(long pkt) {
        this.pkt = pkt;
    }

    public long getPkt() {
        return pkt;
    }

    public long getLoss() {
        return 0;
    }

    public long getDiscard() {
        return 0;
    }

    public long getDup() {
        return 0;
    }

    public long getReorder() {
        return 0;
    }

    public MathStat getJitterUsec() {
        return jitterUsec;
    }
}
