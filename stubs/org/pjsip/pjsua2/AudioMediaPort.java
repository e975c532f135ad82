/*
 * Stand-in for pjsua2's AudioMediaPort: an application port in the conference bridge. The
 * Endpoint's clock asks it for each frame it transmits (onFrameRequested) and hands it each
 * frame transmitted to it (onFrameReceived).
 */
package org.pjsip.pjsua2;

public class AudioMediaPort extends AudioMedia {

    public void createPort(String name, MediaFormatAudio fmt) {
        Endpoint endpoint = Endpoint.instance;
        if (endpoint == null) throw new IllegalStateException("pjsua2 library not created");
        format.init(fmt.id, fmt.clockRate, fmt.channelCount, fmt.frameTimeUsec, fmt.bitsPerSample, 0L, 0L);
        endpoint.register(this);
    }

    public void onFrameRequested(MediaFrame frame) {
    }

    public void onFrameReceived(MediaFrame frame) {
    }

    /** Fills frame through onFrameRequested; a frame left empty carries silence. */
    void supplyFrame(MediaFrame frame) {
        frame.setBuf(new byte[frameBytes()]);
        frame.setSize(frame.getBuf().length);
        frame.setType(1);
        onFrameRequested(frame);
    }
}
