/*
 * State of the privileged helper's local mute: silencing the phone's own call output while a tap
 * carries the call elsewhere. It records which output change the helper made (mode), so that
 * change and only that change is undone later, and keeps the texts getMuteStatus reports. The
 * service applies a mute itself (PrivilegedService.applyLocalMute); reset, restore and the
 * capture-stop check are here. Callers hold the service's stateLock.
 */
package unnamed;

import android.media.AudioManager;
import android.os.SystemClock;

import java.util.function.Supplier;

import io.github.pelrebex.voicesipagent.privileged.shell.PrivilegedService;

public final class VoiceCallMuteManager {
    /** A capture stop this soon after a stream mute is put down to the mute. */
    private static final long CAUSE_WINDOW_MILLIS = 5000;

    public final Config context;
    /** Milliseconds of elapsed realtime. */
    public final Supplier<Long> clock;
    /** Whether the current tap's owner asked for a local mute. */
    public boolean muted;
    /** The output change the helper made and has not undone yet; null when there is none. */
    public AudioRoutingMode mode;
    /** The output-mute state while no change is recorded: off, unsupported, not_applied or unknown. */
    public String requestState;
    /** The last mute attempt's result. */
    public String errorMessage;
    /** Why muting the voice-call stream is not tried; null when it may be. */
    public String lastDetail;
    /** When the voice-call stream was muted, on the clock. */
    public long startTime;
    /** Whether undoing the recorded change failed and is still to be done. */
    public boolean restorePending;
    /** The last restore's result. */
    public String lastResult;
    /** Whether muting the voice-call stream was seen to stop direct capture. */
    public boolean captureStopped;

    public VoiceCallMuteManager(Config context) {
        this.context = context;
        this.clock = SystemClock::elapsedRealtime;
        this.requestState = "off";
        this.errorMessage = "";
        this.lastResult = "";
    }

    /**
     * A new tap opens: the earlier request and its result are dropped. unsupportedDetail, when
     * set, keeps stream muting off; a change still to be undone stays recorded.
     */
    public void reset(String unsupportedDetail) {
        muted = false;
        errorMessage = "";
        startTime = 0;
        if (unsupportedDetail != null || !captureStopped) {
            lastDetail = unsupportedDetail;
        }
        if (mode == null) {
            requestState = "off";
        }
    }

    public String currentState() {
        AudioRoutingMode current = mode;
        if (current == null) {
            return requestState;
        }
        if (restorePending && !muted) {
            return "restore_pending";
        }
        // the outcomes the dialer screen names: the helper muted the output, or found it muted
        return current == AudioRoutingMode.PRESERVE_STREAM_MUTE ? "preserved" : "applied";
    }

    /**
     * Undoes the recorded output change: leaves redirection mode for in-call mode, or unmutes the
     * voice-call stream; a stream that was muted before the helper came is left as found. Returns
     * "not muted" when there is nothing to undo.
     */
    public String restore(String reason) {
        muted = false;
        AudioRoutingMode current = mode;
        if (current == null) {
            return "not muted";
        }
        PrivilegedService service = (PrivilegedService) context.service;
        String name;
        boolean undone;
        try {
            switch (current) {
                case REDIRECT_MODE: {
                    name = "redirection mode";
                    AudioManager audio = service.getAudioManager();
                    undone = audio.getMode() != AudioManager.MODE_CALL_REDIRECT;
                    if (!undone) {
                        audio.setMode(AudioManager.MODE_IN_CALL);
                        undone = context.applyMode(AudioManager.MODE_IN_CALL) != AudioManager.MODE_CALL_REDIRECT;
                    }
                    break;
                }
                case VOICE_CALL_STREAM:
                    name = "voice-call stream";
                    service.getAudioManager().adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, AudioManager.ADJUST_UNMUTE, 0);
                    undone = context.applyStreamMute(false);
                    break;
                default:
                    name = "voice-call stream (preserved, left muted as found)";
                    undone = true;
                    break;
            }
        } catch (Exception e) {
            restorePending = true;
            lastResult = "failed: restore " + e.getClass().getSimpleName() + ": " + e.getMessage() + " (" + reason + ")";
            return lastResult;
        }
        if (undone) {
            mode = null;
            restorePending = false;
            requestState = "off";
            lastResult = "restored: " + name + " (" + reason + ")";
        } else {
            restorePending = true;
            lastResult = "failed: " + name + " still muted; restoration pending (" + reason + ")";
        }
        return lastResult;
    }

    /**
     * A tap's capture stopped. When that tap is still the current open, its local mute is undone
     * so the call is heard on the phone again; a voice-call stream muted just before is taken as
     * the cause and is not used again. Returns Boolean.TRUE when a mute was undone, so the tap
     * retries its method.
     */
    public static Object onCaptureStopped(PrivilegedService service, Object token, String reason) {
        synchronized (service.stateLock) {
            if (service.activeToken != token) {
                return Boolean.FALSE;
            }
            VoiceCallMuteManager manager = service.getMuteState();
            if (manager.mode == null) {
                return Boolean.FALSE;
            }
            if (manager.mode == AudioRoutingMode.VOICE_CALL_STREAM
                    && manager.clock.get() - manager.startTime <= CAUSE_WINDOW_MILLIS) {
                manager.captureStopped = true;
                manager.lastDetail = "it stopped direct capture on this device";
            }
            service.restoreLocalMute(reason);
            return Boolean.TRUE;
        }
    }
}
