/*
 * The device kernel's Unix socket pairs under Robolectric, whose libcore system calls do nothing
 * (a socket pair's descriptors stay empty, reads and writes move 0 bytes). Packet sockets as the
 * kernel gives them: each write is one packet, each read takes one packet (what does not fit is
 * dropped) and waits while none is there (a non-blocking end fails with EAGAIN instead), and after
 * either end shuts down the other end reads the packets left and then end of stream, and its
 * writes fail with EPIPE. Closing a socket end's ParcelFileDescriptor shuts it down likewise (the
 * framework's own close would hand the descriptor to the JVM, which does not open it). Files and
 * other descriptors keep Robolectric's answers (ShadowLinux).
 */
package io.github.pelrebex.voicesipagent;

import android.system.ErrnoException;
import android.system.OsConstants;

import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowLinux;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class DeviceSockets extends ShadowLinux {
    /** Each end of a socket pair by its descriptor. */
    static final Map<FileDescriptor, End> ends = Collections.synchronizedMap(new IdentityHashMap<>());

    static final class End {
        /** Packets written by the peer and not read yet; a full queue makes the peer's write wait. */
        final LinkedBlockingQueue<byte[]> packets = new LinkedBlockingQueue<>(64);
        End peer;
        volatile boolean shut;
        volatile boolean nonBlocking;
    }

    @Resetter
    public static void reset() {
        ends.clear();
    }

    @Implementation
    protected void socketpair(int domain, int type, int protocol, FileDescriptor first, FileDescriptor second) {
        End a = new End();
        End b = new End();
        a.peer = b;
        b.peer = a;
        ends.put(first, a);
        ends.put(second, b);
    }

    @Implementation
    protected int fcntlInt(FileDescriptor fd, int command, int argument) {
        End end = ends.get(fd);
        if (end != null && command == OsConstants.F_SETFL) {
            end.nonBlocking = (argument & OsConstants.O_NONBLOCK) != 0;
        }
        return 0;
    }

    @Implementation
    protected void shutdown(FileDescriptor fd, int how) {
        End end = ends.get(fd);
        if (end != null) {
            end.shut = true;
        }
    }

    @Implementation
    protected int writeBytes(FileDescriptor fd, Object buffer, int offset, int count) throws ErrnoException {
        End end = ends.get(fd);
        if (end == null) {
            return 0;
        }
        byte[] packet = Arrays.copyOfRange((byte[]) buffer, offset, offset + count);
        try {
            while (!end.shut && !end.peer.shut) {
                if (end.peer.packets.offer(packet, 10, TimeUnit.MILLISECONDS)) {
                    return count;
                }
            }
        } catch (InterruptedException interrupted) {
            throw new ErrnoException("write", OsConstants.EINTR);
        }
        throw new ErrnoException("write", OsConstants.EPIPE);
    }

    @Implementation
    protected int readBytes(FileDescriptor fd, Object buffer, int offset, int count) throws ErrnoException {
        End end = ends.get(fd);
        if (end == null) {
            return 0;
        }
        try {
            while (true) {
                byte[] packet = end.packets.poll(10, TimeUnit.MILLISECONDS);
                if (packet != null) {
                    int length = Math.min(count, packet.length);
                    System.arraycopy(packet, 0, buffer, offset, length);
                    return length;
                }
                if (end.shut || end.peer.shut) {
                    return 0;
                }
                if (end.nonBlocking) {
                    throw new ErrnoException("read", OsConstants.EAGAIN);
                }
            }
        } catch (InterruptedException interrupted) {
            throw new ErrnoException("read", OsConstants.EINTR);
        }
    }

    @Implements(ParcelFileDescriptor.class)
    public static class Descriptors extends ShadowParcelFileDescriptor {
        @Implementation
        @Override
        protected void close() throws IOException {
            End end = ends.get(getFileDescriptor());
            if (end == null) {
                super.close();
            } else {
                end.shut = true;
            }
        }
    }
}
