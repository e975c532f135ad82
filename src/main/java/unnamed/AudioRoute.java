/*
 * One end of a call's audio as the media bridge sees it: frames of 16-bit PCM in a fixed format.
 * The route calls its callback when a frame has arrived; the bridge writes frames back, taking
 * sample buffers from obtainBuffer.
 */
package unnamed;

public interface AudioRoute {
    PcmFormat getFormat();

    void setCallback(RoleRequestAction callback);

    boolean isReady();

    void write(short[] frame);

    short[] obtainBuffer();
}
