/*
 * Stand-in for pjsua2's RtcpStat: receive and transmit statistics, IPDV and round-trip time.
 */
package org.pjsip.pjsua2;

public class RtcpStat {
    final RtcpStreamStat rxStat;
    final RtcpStreamStat txStat;
    final MathStat rxIpdvUsec = new MathStat();
    final MathStat rttUsec = new MathStat();

    RtcpStat(RtcpStreamStat rxStat, RtcpStreamStat txStat) {
        this.rxStat = rxStat;
        this.txStat = txStat;
    }

    public RtcpStreamStat getRxStat() {
        return rxStat;
    }

    public RtcpStreamStat getTxStat() {
        return txStat;
    }

    public MathStat getRxIpdvUsec() {
        return rxIpdvUsec;
    }

    public MathStat getRttUsec() {
        return rttUsec;
    }
}
