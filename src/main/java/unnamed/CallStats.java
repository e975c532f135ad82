/*
 * The audio route of one pjsua2 call: the call's conference port hands every received 20 ms
 * frame to it, and it passes the frame on to the bridge through the callback; frames the bridge
 * writes wait in a short queue until the port asks for the next one to send, and silence goes
 * out when none is waiting. It also counts frames, underruns and gaps between received frames,
 * which summary reports.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class CallStats implements AudioRoute {
    /** pjsua2's conference runs at 16 kHz. */
    public final PcmFormat format = PcmFormat.WIDEBAND;
    /** Frames written by the bridge, oldest first; when full the oldest is dropped. */
    public final ArrayBlockingQueue outgoing = new ArrayBlockingQueue(10);
    public final ArrayBlockingQueue bufferPool = new ArrayBlockingQueue(8);
    /** Milliseconds between consecutive received frames. */
    public final Histogram receiveGaps = new Histogram();
    public volatile RoleRequestAction callback;
    public volatile long received;
    public volatile long sent;
    public volatile long underruns;
    public volatile long dropped;
    public long lastReceiveNanos;

    public CallStats(byte kind) {
    }

    @Override
    public PcmFormat getFormat() {
        return format;
    }

    @Override
    public void setCallback(RoleRequestAction callback) {
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void write(short[] frame) {
        while (!outgoing.offer(frame)) {
            short[] old = (short[]) outgoing.poll();
            if (old != null) {
                dropped++;
                bufferPool.offer(old);
            }
        }
    }

    @Override
    public short[] obtainBuffer() {
        short[] buffer = (short[]) bufferPool.poll();
        return buffer != null ? buffer : new short[format.samplesPerFrame()];
    }

    /** A frame of PCM bytes the call received. */
    public final void receive(byte[] pcm) {
        long now = System.nanoTime();
        if (lastReceiveNanos != 0L) {
            receiveGaps.record((now - lastReceiveNanos) / 1_000_000L);
        }
        lastReceiveNanos = now;
        received++;
        RoleRequestAction target = callback;
        if (target != null && pcm.length >= format.bytesPerFrame()) {
            target.invoke(PcmFormat.bytesToSamples(format, pcm));
        }
    }

    /** Fills pcm with the next frame to send, or leaves it silent when none is waiting. */
    public final void fill(byte[] pcm) {
        short[] frame = (short[]) outgoing.poll();
        if (frame == null) {
            underruns++;
            return;
        }
        if (pcm.length >= format.bytesPerFrame()) {
            PcmFormat.samplesToBytes(format, frame, pcm);
            sent++;
        }
        bufferPool.offer(frame);
    }

    public final String summary() {
        return "rx=" + received + " tx=" + sent + " underruns=" + underruns + " dropped=" + dropped
                + " gaps[" + receiveGaps + "]";
    }
}
