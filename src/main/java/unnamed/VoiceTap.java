/*
 * One in-call audio tap of the privileged helper: a socket pair whose far end goes to the app and
 * carries 16-bit mono PCM both ways, one chunk per packet. A capture thread reads the call's audio
 * and writes it to the socket; a playback thread plays the app's packets into the call. Methods
 * are tried in AudioMethodSelector order: call redirection (Android 13 call-audio interception:
 * the downlink extraction record and the uplink injection track), then direct capture (the
 * voice-call audio source, played back with voice-communication usage). When capture stops, the
 * tap tells its callback (which may undo a local mute that caused it), restarts the method once
 * and then moves on to the next method, noting each step in its recovery history. It stops for
 * good when no method is left or the app closes its end.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public final class VoiceTap {
    public final Context context;
    public final PcmFormat format;
    /** Samples in one packet. */
    public final int chunkSamples;
    /** Told why capture stopped; returns Boolean.TRUE when it removed a cause of its own. */
    public final Function1 onCaptureStopped;
    public final AudioMethodSelector methods;
    /** The recovery steps taken, separated by "; ". */
    public final StringBuffer recovery;
    /** Guards opening and releasing the audio objects. */
    public final Object audioLock;
    public volatile boolean running;
    /** The method in use, "call redirection" or "direct capture"; null before one opened. */
    public volatile String methodName;
    /** Why the tap stopped or failed to open. */
    public volatile String stopReason;
    public volatile long packetsOut;
    public volatile long packetsIn;
    public volatile AudioRecord record;
    public volatile AudioTrack track;
    /** The helper's end of the socket pair. */
    public ParcelFileDescriptor localEnd;

    public VoiceTap(Context context, int sampleRate, int chunkSamples, Function1 onCaptureStopped) {
        if (chunkSamples <= 0) {
            throw new IllegalArgumentException("chunk size " + chunkSamples);
        }
        this.context = context;
        this.format = new PcmFormat(sampleRate);
        this.chunkSamples = chunkSamples;
        this.onCaptureStopped = onCaptureStopped;
        this.methods = new AudioMethodSelector(0);
        this.recovery = new StringBuffer();
        this.audioLock = new Object();
    }

    /** Starts the first method that opens and returns the app's end of the socket. */
    public ParcelFileDescriptor open() throws IOException {
        ParcelFileDescriptor[] pair = ParcelFileDescriptor.createReliableSocketPair();
        try {
            synchronized (audioLock) {
                startFrom(0, false);
            }
        } catch (RuntimeException e) {
            stopReason = e.getMessage();
            pair[0].close();
            pair[1].close();
            throw e;
        }
        localEnd = pair[0];
        running = true;
        startThread(this::capture, "voice-tap-capture");
        startThread(this::playback, "voice-tap-playback");
        return pair[1];
    }

    public void close() {
        stop("closed");
    }

    public String status() {
        String method = methodName != null ? methodName : "no method";
        String state = running ? "running" : "stopped" + (stopReason != null ? " (" + stopReason + ")" : "");
        return method + " " + state + ", " + format.sampleRate + " Hz, " + packetsOut + " packets out, " + packetsIn + " in";
    }

    public String recoveryHistory() {
        return recovery.toString();
    }

    private static void startThread(Runnable body, String name) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            body.run();
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static String nameOf(MethodKind method) {
        return method == MethodKind.REDIRECTION ? "call redirection" : "direct capture";
    }

    /** Opens the methods in order from index first until one works; callers hold audioLock. */
    private void startFrom(int first, boolean recovering) {
        StringBuilder failures = new StringBuilder();
        List list = methods.methods;
        for (int i = first; i < list.size(); i++) {
            MethodKind method = (MethodKind) list.get(i);
            try {
                startMethod(method);
                methods.selectMethod(method);
                // A method later in the list is in use: the preferred one was passed over.
                methods.bypassed = i > 0;
                methodName = nameOf(method);
                return;
            } catch (RuntimeException e) {
                releaseAudio();
                String failure = nameOf(method) + ": " + e.getMessage();
                failures.append(failures.length() > 0 ? "; " : "").append(failure);
                if (recovering) {
                    note(failure);
                }
            }
        }
        throw new IllegalStateException("no call audio method left (" + failures + ")");
    }

    private AudioFormat pcm(int channelMask) {
        return new AudioFormat.Builder().setSampleRate(format.sampleRate)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).setChannelMask(channelMask).build();
    }

    private void startMethod(MethodKind method) {
        int bufferBytes = chunkSamples * 2 * 4;
        if (method == MethodKind.REDIRECTION) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                throw new IllegalStateException("needs Android 13");
            }
            AudioManager audio = context.getSystemService(AudioManager.class);
            if (!audio.isPstnCallAudioInterceptable()) {
                throw new IllegalStateException("call audio is not interceptable");
            }
            record = audio.getCallDownlinkExtractionAudioRecord(pcm(AudioFormat.CHANNEL_IN_MONO));
            track = audio.getCallUplinkInjectionAudioTrack(pcm(AudioFormat.CHANNEL_OUT_MONO));
        } else {
            int minimum = AudioRecord.getMinBufferSize(format.sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord.Builder builder = new AudioRecord.Builder()
                    .setAudioSource(MediaRecorder.AudioSource.VOICE_CALL)
                    .setAudioFormat(pcm(AudioFormat.CHANNEL_IN_MONO))
                    .setBufferSizeInBytes(Math.max(minimum, bufferBytes));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setContext(context);
            }
            record = builder.build();
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    .setAudioFormat(pcm(AudioFormat.CHANNEL_OUT_MONO))
                    .setBufferSizeInBytes(bufferBytes)
                    .build();
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IllegalStateException("capture not initialized");
        }
        record.startRecording();
        track.play();
    }

    private void releaseAudio() {
        AudioRecord oldRecord = record;
        AudioTrack oldTrack = track;
        record = null;
        track = null;
        if (oldRecord != null) {
            try {
                oldRecord.stop();
            } catch (RuntimeException ignored) {
                // never started
            }
            oldRecord.release();
        }
        if (oldTrack != null) {
            try {
                oldTrack.stop();
            } catch (RuntimeException ignored) {
                // never started
            }
            oldTrack.release();
        }
    }

    private void note(String step) {
        synchronized (recovery) {
            recovery.append(recovery.length() > 0 ? "; " : "").append(step);
        }
    }

    private void capture() {
        short[] chunk = new short[chunkSamples];
        byte[] packet = new byte[chunkSamples * 2];
        ByteBuffer bytes = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        try {
            while (running) {
                if (!readChunk(chunk)) {
                    if (!recover()) {
                        return;
                    }
                    continue;
                }
                bytes.asShortBuffer().put(chunk);
                Os.write(localEnd.getFileDescriptor(), packet, 0, packet.length);
                packetsOut++;
            }
        } catch (Exception e) {
            stop("app side closed: " + e.getMessage());
        }
    }

    private boolean readChunk(short[] chunk) {
        AudioRecord current = record;
        int filled = 0;
        while (current != null && filled < chunk.length) {
            int read = current.read(chunk, filled, chunk.length - filled);
            if (read <= 0) {
                return false;
            }
            filled += read;
        }
        return filled == chunk.length;
    }

    /** Capture stopped: restart the method or move on; false when the tap has stopped. */
    private boolean recover() {
        if (!running) {
            return false;
        }
        String stopped = methodName;
        note(stopped + " stopped");
        boolean causeRemoved = Boolean.TRUE.equals(onCaptureStopped.invoke(stopped + " stopped"));
        synchronized (audioLock) {
            if (!running) {
                return false;
            }
            int index = methods.currentIndex;
            MethodKind method = (MethodKind) methods.methods.get(index);
            boolean restarted = method == MethodKind.REDIRECTION ? methods.redirectionTried : methods.directTried;
            releaseAudio();
            if (causeRemoved || !restarted) {
                try {
                    startMethod(method);
                    if (method == MethodKind.REDIRECTION) {
                        methods.redirectionTried = true;
                    } else {
                        methods.directTried = true;
                    }
                    note("restarted " + stopped + (causeRemoved ? " after undoing the local mute" : ""));
                    return true;
                } catch (RuntimeException e) {
                    releaseAudio();
                    note("restarting " + stopped + " failed: " + e.getMessage());
                }
            }
            try {
                startFrom(index + 1, true);
                note("switched to " + methodName);
                return true;
            } catch (RuntimeException e) {
                note(e.getMessage());
            }
        }
        stop("capture lost");
        return false;
    }

    private void playback() {
        byte[] packet = new byte[chunkSamples * 2];
        short[] chunk = new short[chunkSamples];
        ByteBuffer bytes = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        try {
            while (running) {
                int read = Os.read(localEnd.getFileDescriptor(), packet, 0, packet.length);
                if (read <= 0) {
                    break;
                }
                int samples = read / 2;
                bytes.asShortBuffer().get(chunk, 0, samples);
                AudioTrack current = track;
                if (current != null) {
                    current.write(chunk, 0, samples);
                }
                packetsIn++;
            }
            stop("app side closed");
        } catch (Exception e) {
            stop("app side closed: " + e.getMessage());
        }
    }

    /** Ends the tap once: releases the audio and shuts and closes the helper's socket end. */
    private void stop(String reason) {
        synchronized (audioLock) {
            if (!running) {
                return;
            }
            running = false;
            stopReason = reason;
            releaseAudio();
            try {
                Os.shutdown(localEnd.getFileDescriptor(), OsConstants.SHUT_RDWR);
            } catch (Exception ignored) {
                // already gone
            }
            try {
                localEnd.close();
            } catch (IOException ignored) {
                // already gone
            }
        }
    }
}
