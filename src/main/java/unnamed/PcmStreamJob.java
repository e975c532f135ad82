/*
 * Background job of the call-audio stream, chosen by kind; 10 is PcmSocketStream's receiver: it
 * reads the socket one whole frame at a time, hands the samples to the stream's callback and then
 * leaves the buffer in the stream's pool for obtainBuffer. End of stream or a read error shuts the
 * stream down, and only the shutdown that closed it reports why.
 */
package unnamed;

import android.system.Os;

public final class PcmStreamJob implements Runnable {
    /** The PcmSocketStream the job serves. */
    public final Object target;
    /** 10: receive frames. */
    public final byte kind;

    public PcmStreamJob(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            receive((PcmSocketStream) target);
        }
    }

    private static void receive(PcmSocketStream stream) {
        byte[] packet = new byte[stream.format.bytesPerFrame()];
        String reason;
        try {
            while (true) {
                int filled = 0;
                while (filled < packet.length) {
                    int read = Os.read(stream.fileDescriptor, packet, filled, packet.length - filled);
                    if (read <= 0) {
                        break;
                    }
                    filled += read;
                }
                if (filled < packet.length) {
                    reason = "read: end of stream";
                    break;
                }
                stream.lastReadNanos = System.nanoTime();
                short[] samples = PcmFormat.bytesToSamples(stream.format, packet);
                RoleRequestAction callback = stream.callback;
                if (callback != null) {
                    callback.invoke(samples);
                }
                // Receivers copy what they keep, so the buffer may serve the next writer.
                stream.packetPool.offer(samples);
            }
        } catch (Exception e) {
            reason = "read: " + e.getMessage();
        }
        if (stream.shutdown()) {
            stream.logger.invoke(reason);
        }
    }
}
