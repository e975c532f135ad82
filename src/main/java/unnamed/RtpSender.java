/*
 * The RTP media of one SIP call on its own UDP socket, as an audio route of 8 kHz PCM. write sends
 * one 20 ms frame to the peer in the negotiated G.711 codec, or, while a queued DTMF digit plays,
 * RFC 4733 telephone-event packets in its place. A receiver thread decodes the peer's audio
 * packets into frames for the callback, hands each digit the peer signals to the DTMF listener
 * once, and records in lastTimestamp when a packet last arrived. Nothing is sent while the
 * endpoint is inactive; closing the socket ends the thread.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class RtpSender implements AudioRoute {
    static final int SAMPLES_PER_FRAME = 160;
    static final String DTMF_EVENTS = "0123456789*#ABCD";

    public final DatagramSocket socket;
    public volatile MediaEndpoint stream;
    /**
     * Invoked with SettingGroup(digit, duration in ms) for each digit the peer sends.
     */
    public final Function1 dtmfListener;
    /**
     * SettingGroup(digit, duration in ms) entries waiting to be sent, oldest first.
     */
    public final ConcurrentLinkedQueue dtmfQueue;
    public volatile boolean stopped;
    /**
     * System.currentTimeMillis of the last packet received.
     */
    public volatile long lastTimestamp;
    public final Thread receiverThread;
    public volatile RoleRequestAction callback;

    private final int ssrc;
    private int sequence;
    private int timestamp;
    /**
     * The digit being sent, or 0; with its length and progress in samples.
     */
    private char dtmfDigit;
    private int dtmfLength;
    private int dtmfElapsed;
    private int dtmfStart;
    private int dtmfEndsSent;

    public RtpSender(DatagramSocket socket, MediaEndpoint stream, Function1 dtmfListener) {
        this.socket = socket;
        this.stream = stream;
        this.dtmfListener = dtmfListener;
        this.dtmfQueue = new ConcurrentLinkedQueue();
        SecureRandom random = new SecureRandom();
        this.ssrc = random.nextInt();
        this.sequence = random.nextInt(0x10000);
        this.timestamp = random.nextInt();
        Thread thread = new Thread(this::receiveLoop, "rtp-rx");
        thread.setDaemon(true);
        this.receiverThread = thread;
    }

    @Override
    public final void setCallback(RoleRequestAction callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isReady() {
        return !stopped && stream.active;
    }

    @Override
    public final PcmFormat getFormat() {
        return PcmFormat.NARROWBAND;
    }

    @Override
    public final short[] obtainBuffer() {
        return new short[SAMPLES_PER_FRAME];
    }

    @Override
    public final synchronized void write(short[] frame) {
        MediaEndpoint target = this.stream;
        if (stopped || !target.active) {
            return;
        }
        if (dtmfDigit == 0) {
            SettingGroup next = (SettingGroup) dtmfQueue.poll();
            if (next != null && target.dtmfPayloadType != null) {
                dtmfDigit = (Character) next.first;
                dtmfLength = ((Number) next.second).intValue() * 8;
                dtmfElapsed = 0;
                dtmfEndsSent = 0;
                dtmfStart = timestamp;
            }
        }
        if (dtmfDigit != 0 && target.dtmfPayloadType != null) {
            sendDtmfPacket(target);
        } else {
            dtmfDigit = 0;
            byte[] payload = new byte[frame.length];
            for (int i = 0; i < frame.length; i++) {
                payload[i] = target.codec.encode(frame[i]);
            }
            send(target, target.payloadType, false, timestamp, payload);
        }
        timestamp += SAMPLES_PER_FRAME;
    }

    // One packet of the running digit: updates while it lasts, then its end packet three times.
    private void sendDtmfPacket(MediaEndpoint target) {
        boolean first = dtmfElapsed == 0;
        dtmfElapsed = Math.min(dtmfElapsed + SAMPLES_PER_FRAME, dtmfLength);
        boolean end = dtmfElapsed >= dtmfLength;
        byte[] payload = new byte[4];
        payload[0] = (byte) DTMF_EVENTS.indexOf(Character.toUpperCase(dtmfDigit));
        // end bit, then volume 10 (-10 dBm0)
        payload[1] = (byte) ((end ? 0x80 : 0) | 10);
        payload[2] = (byte) (dtmfElapsed >> 8);
        payload[3] = (byte) dtmfElapsed;
        send(target, target.dtmfPayloadType, first, dtmfStart, payload);
        if (end && ++dtmfEndsSent >= 3) {
            dtmfDigit = 0;
        }
    }

    private void send(MediaEndpoint target, int payloadType, boolean marker, int packetTimestamp, byte[] payload) {
        byte[] packet = new byte[12 + payload.length];
        packet[0] = (byte) 0x80;
        packet[1] = (byte) ((marker ? 0x80 : 0) | payloadType);
        packet[2] = (byte) (sequence >> 8);
        packet[3] = (byte) sequence;
        sequence = (sequence + 1) & 0xFFFF;
        writeInt(packet, 4, packetTimestamp);
        writeInt(packet, 8, ssrc);
        System.arraycopy(payload, 0, packet, 12, payload.length);
        try {
            socket.send(new DatagramPacket(packet, packet.length, target.address));
        } catch (IOException e) {
            // a lost packet is not reported; the next frame tries again
        }
    }

    private static void writeInt(byte[] buffer, int offset, int value) {
        buffer[offset] = (byte) (value >> 24);
        buffer[offset + 1] = (byte) (value >> 16);
        buffer[offset + 2] = (byte) (value >> 8);
        buffer[offset + 3] = (byte) value;
    }

    private void receiveLoop() {
        byte[] buffer = new byte[2048];
        // timestamp of the last digit reported, so its repeated end packets report it once
        long reportedEvent = -1L;
        while (!stopped && !socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                continue;
            }
            int length = packet.getLength();
            if (length < 12 || (buffer[0] & 0xC0) != 0x80) {
                continue;
            }
            lastTimestamp = System.currentTimeMillis();
            int offset = 12 + (buffer[0] & 0x0F) * 4;
            if ((buffer[0] & 0x10) != 0 && offset + 4 <= length) {
                offset += 4 + (((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF)) * 4;
            }
            if ((buffer[0] & 0x20) != 0) {
                length -= buffer[length - 1] & 0xFF;
            }
            if (offset > length) {
                continue;
            }
            int payloadType = buffer[1] & 0x7F;
            long packetTimestamp = ((buffer[4] & 0xFFL) << 24) | ((buffer[5] & 0xFF) << 16) | ((buffer[6] & 0xFF) << 8) | (buffer[7] & 0xFF);
            MediaEndpoint current = this.stream;
            if (current.dtmfPayloadType != null && payloadType == current.dtmfPayloadType) {
                int event = buffer[offset] & 0xFF;
                boolean end = (buffer[offset + 1] & 0x80) != 0;
                if (end && packetTimestamp != reportedEvent && event < DTMF_EVENTS.length()) {
                    reportedEvent = packetTimestamp;
                    int duration = ((buffer[offset + 2] & 0xFF) << 8) | (buffer[offset + 3] & 0xFF);
                    dtmfListener.invoke(new SettingGroup(DTMF_EVENTS.charAt(event), duration / 8));
                }
            } else if (current.payloadType != null && payloadType == current.payloadType) {
                RoleRequestAction receiver = this.callback;
                if (receiver != null) {
                    short[] frame = new short[length - offset];
                    for (int i = 0; i < frame.length; i++) {
                        frame[i] = current.codec.decode(buffer[offset + i]);
                    }
                    receiver.invoke(frame);
                }
            }
        }
    }
}
