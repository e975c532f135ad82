/*
 * Stand-in for pjsua2's MediaFormatAudio: format id, clock rate, channels, frame time and
 * sample width of a conference port.
 */
package org.pjsip.pjsua2;

public class MediaFormatAudio {
    long id;
    long clockRate = 16000;
    int channelCount = 1;
    int frameTimeUsec = 20000;
    int bitsPerSample = 16;

    public void init(long formatId, long clockRate, long channelCount, int frameTimeUsec, int bitsPerSample, long avgBps, long maxBps) {
        this.id = formatId;
        this.clockRate = clockRate;
        this.channelCount = (int) channelCount;
        this.frameTimeUsec = frameTimeUsec;
        this.bitsPerSample = bitsPerSample;
    }

    public void delete() {
    }
}
