/*
 * The leg EchoEndpoint answers for a loopback test: an outbound call to a number that, once
 * connected, plays every audio frame written to it back to its callback after a fixed number of
 * frames. Ending it only records the reason; no network or device is involved.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CallSession extends Session implements AudioRoute {
    /** Frames held back before the echo starts; 10 frames of 20 ms give 200 ms of delay. */
    public final int delayFrames;
    public final PcmFormat format;
    /** Written frames waiting to be played back; guarded by itself. */
    public final ArrayDeque<short[]> echoQueue;
    public volatile RoleRequestAction callback;

    public CallSession(String id, String number, int delayFrames, PcmFormat format) {
        super(id, "echo", CallDirection.OUTBOUND, new Party(number, null), number, null);
        this.delayFrames = delayFrames;
        this.format = format;
        this.echoQueue = new ArrayDeque<>();
    }

    @Override
    public void onSetup() {
        // An outbound echo leg has nothing to answer.
    }

    @Override
    public void disconnect(CallState reason) {
        setState(CallState2.ENDED, reason);
    }

    @Override
    public void onKey(char digit, int durationMs) {
        // Key presses are not echoed.
    }

    @Override
    public void setCallback(RoleRequestAction callback) {
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        return this.state == CallState2.CONNECTED;
    }

    @Override
    public void write(short[] frame) {
        short[] echoed = null;
        synchronized (this.echoQueue) {
            this.echoQueue.addLast(frame.clone());
            if (this.echoQueue.size() > this.delayFrames) {
                echoed = this.echoQueue.removeFirst();
            }
        }
        RoleRequestAction target = this.callback;
        if (echoed != null && target != null) {
            target.invoke(echoed);
        }
    }

    @Override
    public short[] obtainBuffer() {
        return new short[this.format.samplesPerFrame()];
    }

    @Override
    public PcmFormat getFormat() {
        return this.format;
    }
}
