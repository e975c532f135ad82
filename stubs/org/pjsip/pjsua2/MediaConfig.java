/*
 * Stand-in for pjsua2's MediaConfig: conference clock, frame time and echo canceller settings.
 */
package org.pjsip.pjsua2;

public class MediaConfig {
    long clockRate = 16000;
    long sndClockRate;
    long channelCount = 1;
    long audioFramePtime = 20;
    long ptime = 20;
    boolean noVad;
    long ecTailLen = 200;

    public void setClockRate(long clockRate) {
        this.clockRate = clockRate;
    }

    public void setSndClockRate(long sndClockRate) {
        this.sndClockRate = sndClockRate;
    }

    public void setChannelCount(long channelCount) {
        this.channelCount = channelCount;
    }

    public void setAudioFramePtime(long audioFramePtime) {
        this.audioFramePtime = audioFramePtime;
    }

    public void setPtime(long ptime) {
        this.ptime = ptime;
    }

    public void setNoVad(boolean noVad) {
        this.noVad = noVad;
    }

    public void setEcTailLen(long ecTailLen) {
        this.ecTailLen = ecTailLen;
    }
}
