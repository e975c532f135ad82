/*
 * Stand-in for pjsua2's CodecOpusConfig: Opus sample rate, channels, frame time, bit rate,
 * complexity and CBR switch.
 */
package org.pjsip.pjsua2;

public class CodecOpusConfig {
    long sampleRate = 48000;
    long channelCnt = 1;
    long frmPtime = 20;
    long frmPtimeDenum = 1;
    long bitRate;
    long complexity = 5;
    boolean cbr;

    public void setSample_rate(long value) {
        this.sampleRate = value;
    }

    public void setChannel_cnt(long value) {
        this.channelCnt = value;
    }

    public void setFrm_ptime(long value) {
        this.frmPtime = value;
    }

    public void setFrm_ptime_denum(long value) {
        this.frmPtimeDenum = value;
    }

    public void setBit_rate(long value) {
        this.bitRate = value;
    }

    public void setComplexity(long value) {
        this.complexity = value;
    }

    public void setCbr(boolean value) {
        this.cbr = value;
    }

    public void delete() {
    }
}
