/*
 * Opens and closes captures of the cellular call's audio through the privileged service. A tap is
 * a PCM stream at the gateway's audio format; after it opens, local playback is muted when the
 * earpiece-mute setting asks for it, except with direct capture on a build where muting is known
 * to stop that capture. audioState describes whether call audio can be had, tapState holds the
 * current tap's PlaybackState. Every release or stop bumps the generation, so taps opened before
 * it are recognised as stale. When a tap opens or closes, tapState also carries the privileged
 * service's mute status (audio method, local playback mute, restoration).
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class AudioTapController {
    public final Object lock;
    public long generation;
    public final ShizukuManager shizuku;
    /** Returns the audio method setting: 0 automatic, 1 redirection, 2 direct capture. */
    public final Function0 audioMethod;
    /** Returns whether local playback is muted while a tap is open. */
    public final Function0 earpieceMute;
    /** Returns the PcmFormat taps are opened at. */
    public final Function0 audioFormat;
    /** Told whenever a tap opens or stops. */
    public final Function0 onTapChanged;
    /** Returns whether this build is known to stop direct capture when muted. */
    public final Function0 muteIncompatible;
    /** Told when a muted direct capture died, so the build gets marked incompatible. */
    public final Function0 onCaptureStopped;
    public final MutableStateFlow audioState;
    public final MutableStateFlow tapState;
    public AudioTap current;
    /** Whether local playback was muted for the current tap with direct capture. */
    public boolean mutedDirect;
    /** Whether the privileged service is connected and taps may be opened. */
    public boolean active;

    public AudioTapController(ShizukuManager shizuku, Function0 audioMethod, Function0 earpieceMute, Function0 audioFormat,
            Function0 onTapChanged, Function0 muteIncompatible, Function0 onCaptureStopped) {
        this.lock = new Object();
        this.shizuku = shizuku;
        this.audioMethod = audioMethod;
        this.earpieceMute = earpieceMute;
        this.audioFormat = audioFormat;
        this.onTapChanged = onTapChanged;
        this.muteIncompatible = muteIncompatible;
        this.onCaptureStopped = onCaptureStopped;
        this.audioState = new MutableStateFlow("privileged service not connected");
        this.tapState = new MutableStateFlow(new PlaybackState(false, "idle"));
    }

    /**
     * Opens a tap for the current call; onLost hears why its stream failed. Throws when the
     * privileged service is not connected or refuses.
     */
    public AudioTap open(Function1 onLost) throws Exception {
        AudioTap tap;
        synchronized (this.lock) {
            IPrivilegedService service = this.shizuku.service;
            if (!this.active || service == null) {
                throw new IllegalStateException("privileged service not connected");
            }
            PcmFormat format = (PcmFormat) this.audioFormat.invoke();
            ParcelFileDescriptor fd = service.openCallAudio(format.sampleRate, format.samplesPerFrame());
            releaseTap();
            tap = new AudioTap(this, this.generation, new PcmSocketStream(fd, format, onLost));
            this.current = tap;
            tap.channel.receiverThread.start();
            boolean direct = ((Number) this.audioMethod.invoke()).intValue() == 2;
            this.mutedDirect = false;
            String mute = "earpiece on";
            if ((Boolean) this.earpieceMute.invoke()) {
                if (direct && (Boolean) this.muteIncompatible.invoke()) {
                    mute = "earpiece not muted: this build stops direct capture when muted";
                } else {
                    mute = "earpiece " + service.setLocalMute(true);
                    this.mutedDirect = direct;
                }
            }
            this.tapState.setValue(playbackState(service, true, format + ", " + mute));
        }
        this.onTapChanged.invoke();
        return tap;
    }

    /** Closes a tap; closing the current one also stops the capture in the privileged service. */
    public void close(AudioTap tap) {
        boolean wasCurrent;
        IPrivilegedService service = this.shizuku.service;
        synchronized (this.lock) {
            wasCurrent = this.current == tap;
            if (wasCurrent) {
                this.generation += 1L;
                try {
                    if (service != null) {
                        service.closeTap();
                    }
                } catch (Throwable ignored) {
                    // the privileged service may already be gone
                }
                releaseTap();
            }
        }
        tap.channel.shutdown();
        if (wasCurrent) {
            this.tapState.setValue(playbackState(service, false, "idle"));
            this.onTapChanged.invoke();
        }
    }

    /** The tap's state with the privileged service's mute status, or without it when none can be had. */
    static PlaybackState playbackState(IPrivilegedService service, boolean active, String description) {
        try {
            if (service != null) {
                return new PlaybackState(active, description, service.getMuteStatus());
            }
        } catch (Throwable ignored) {
            // the privileged service may already be gone
        }
        return new PlaybackState(active, description);
    }

    /** Drops the current tap's stream without asking the privileged service. */
    public void releaseTap() {
        AudioTap tap = this.current;
        this.current = null;
        if (tap != null) {
            tap.channel.shutdown();
        }
    }

    public void notifyStopped() {
        this.tapState.setValue(new PlaybackState(false, "idle"));
        this.onTapChanged.invoke();
    }

    /** The privileged service went away: no taps until activate, and the open one is dropped. */
    public void release() {
        synchronized (this.lock) {
            this.active = false;
            this.generation += 1L;
            releaseTap();
            this.audioState.setValue("privileged service not connected");
        }
        notifyStopped();
    }

    public void activate() {
        synchronized (this.lock) {
            this.active = true;
            this.audioState.setValue("available");
        }
    }

    /**
     * Checks the open tap once a second: a stream that closed on its own stops the tap, and a
     * muted direct capture that died marks the build as stopping direct capture when muted.
     */
    public void poll() {
        AudioTap tap;
        boolean lostMutedDirect;
        synchronized (this.lock) {
            tap = this.current;
            if (tap == null || !tap.channel.closed.get()) {
                return;
            }
            lostMutedDirect = this.mutedDirect;
            this.mutedDirect = false;
        }
        if (lostMutedDirect) {
            this.onCaptureStopped.invoke();
        }
        close(tap);
    }
}
