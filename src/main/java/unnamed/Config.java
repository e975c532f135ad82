/*
 * The audio-output controls the local-mute manager works through, on the privileged helper's
 * AudioManager: whether the voice-call stream is muted, and waiting for a requested audio mode or
 * stream mute to show, since the platform applies them asynchronously.
 */
package unnamed;

import android.media.AudioManager;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

public final class Config {
    /** How long a requested change may take to show before it counts as not applied. */
    private static final long SETTLE_MILLIS = 500;
    private static final long POLL_MILLIS = 25;

    /** The PrivilegedService whose AudioManager is used. */
    public final Object service;

    public Config(PrivilegedService service) {
        this.service = service;
    }

    private AudioManager audio() {
        return ((PrivilegedService) service).getAudioManager();
    }

    public boolean isStreamMuted() {
        return audio().isStreamMute(AudioManager.STREAM_VOICE_CALL);
    }

    /** Waits for the audio mode to read as requested; returns the mode read last. */
    public int applyMode(int mode) {
        int current = audio().getMode();
        for (long waited = 0; current != mode && waited < SETTLE_MILLIS && pause(); waited += POLL_MILLIS) {
            current = audio().getMode();
        }
        return current;
    }

    /** Waits for the voice-call stream's mute to read as requested; returns whether it does. */
    public boolean applyStreamMute(boolean muted) {
        boolean current = isStreamMuted();
        for (long waited = 0; current != muted && waited < SETTLE_MILLIS && pause(); waited += POLL_MILLIS) {
            current = isStreamMuted();
        }
        return current == muted;
    }

    private static boolean pause() {
        try {
            Thread.sleep(POLL_MILLIS);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
