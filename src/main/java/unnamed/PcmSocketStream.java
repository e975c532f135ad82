/*
 * Sends PCM audio frames over a socket descriptor as fixed-size packets, converting samples to
 * bytes in one shared scratch buffer. Writes are serialized on that buffer. A failed or short
 * write shuts the stream down exactly once: the closed flag flips, the callback is dropped, the
 * socket is shut down both ways and the descriptor is closed. Callers get sample buffers from a
 * small pool, with fresh ones allocated when it is empty.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PcmSocketStream implements AudioRoute, Closeable {
    public final ParcelFileDescriptor parcelFd;
    public final PcmFormat format;
    public final Function1 logger;
    public final FileDescriptor fileDescriptor;
    /**
     * Capacity 8; obtainBuffer only polls, so it never blocks on an empty pool.
     */
    public final ArrayBlockingQueue packetPool;
    public final AtomicBoolean closed;
    /**
     * Exactly one frame in bytes, so each write sends one whole packet; it also serves as the
     * write lock.
     */
    public final byte[] scratchBuffer;
    public final Thread receiverThread;
    public volatile RoleRequestAction callback;
    public volatile long writtenPackets;
    public volatile long lastReadNanos;

    public PcmSocketStream(ParcelFileDescriptor fd, PcmFormat format, Function1 logger) {
        this.parcelFd = fd;
        this.format = format;
        this.logger = logger;
        this.fileDescriptor = fd.getFileDescriptor();
        int inFlightPackets = 8;
        this.packetPool = new ArrayBlockingQueue(inFlightPackets);
        this.closed = new AtomicBoolean();
        this.scratchBuffer = new byte[format.bytesPerFrame()];
        Thread thread = new Thread(new PcmStreamJob(this, (byte) 10), "pcm-socket-rx");
        // Priority 10 is Thread.MAX_PRIORITY; as a daemon the thread does not keep the process
        // alive.
        thread.setPriority(10);
        thread.setDaemon(true);
        this.receiverThread = thread;
    }

    @Override
    public void setCallback(RoleRequestAction callback) {
        this.callback = callback;
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally, even after shutdown; write checks the closed flag itself.
        return true;
    }

    @Override
    public void write(short[] frame) {
        // Checked both before and after taking the lock, so a writer that waited on the lock never
        // touches a descriptor closed meanwhile.
        if (this.closed.get()) return;
        byte[] lock = this.scratchBuffer;
        synchronized (lock) {
            if (this.closed.get()) return;
            PcmFormat format = this.format;
            byte[] bufferCopy = this.scratchBuffer;
            PcmFormat.samplesToBytes(format, frame, bufferCopy);
            try {
                FileDescriptor fileDescriptor = this.fileDescriptor;
                byte[] bufferCopy2 = this.scratchBuffer;
                int written = Os.write(fileDescriptor, bufferCopy2, 0, bufferCopy2.length);
                byte[] bufferCopy3 = this.scratchBuffer;
                if (written != bufferCopy3.length) {
                    // A partial packet would break the fixed framing, so it is handled like an I/O
                    // error and closes the stream.
                    throw new IllegalStateException("short PCM packet write");
                }
                // Counts only packets written in full.
                this.writtenPackets += 1L;
            } catch (Exception e) {
                String message = "write: " + e.getMessage();
                // only the call that actually closed the stream reports the failure
                if (this.shutdown()) {
                    this.logger.invoke(message);
                }
            }
        }
    }

    @Override
    public void close() {
        this.shutdown();
    }

    @Override
    public short[] obtainBuffer() {
        short[] frameSampleCount = (short[]) this.packetPool.poll();
        if (frameSampleCount == null)
            return new short[this.format.samplesPerFrame()];
        return frameSampleCount;
    }

    public boolean shutdown() {
        // compareAndSet lets exactly one caller run the shutdown; later calls return false, which
        // write relies on to log a failure only once.
        if (!this.closed.compareAndSet(false, true)) return false;
        this.callback = null;
        try {
            // Errors here are swallowed so that closing the descriptor still runs.
            Os.shutdown(this.fileDescriptor, OsConstants.SHUT_RDWR);
        } catch (Exception ignored) {
        }
        try {
            this.parcelFd.close();
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public PcmFormat getFormat() {
        return format;
    }
}
