/*
 * What is known about call audio: whether a capture tap is open with its description (format and
 * earpiece mute), and, when built from the privileged service's mute status Bundle, the local
 * playback mute details the dialer screen shows (requested, outcome "applied", "preserved",
 * "not_applied" or "unsupported", whether a restore is pending and possible, recovery history).
 */
package unnamed;

import android.os.Bundle;

public final class PlaybackState {
    public final boolean active;
    public final String description;
    /** A capture is running in the privileged service. */
    public final boolean audioOpen;
    /** The mute details below came from the privileged service. */
    public final boolean statusAvailable;
    /** The capture backend (audio method) in use. */
    public final String backend;
    public final boolean muteRequested;
    public final String muteResult;
    public final String recoveryNote;
    /** Local playback was changed and its restoration is not confirmed. */
    public final boolean restoreUnconfirmed;
    /** The privileged service owns the output change, so it can restore it. */
    public final boolean canRestore;

    public PlaybackState(boolean active, String description) {
        this.active = active;
        this.description = description;
        this.audioOpen = active;
        this.statusAvailable = false;
        this.backend = "";
        this.muteRequested = false;
        this.muteResult = "";
        this.recoveryNote = "";
        this.restoreUnconfirmed = false;
        this.canRestore = false;
    }

    /** The app's tap (active, description) with the details of IPrivilegedService.getMuteStatus. */
    public PlaybackState(boolean active, String description, Bundle status) {
        this.active = active;
        this.description = description;
        this.audioOpen = status.getBoolean("active");
        this.statusAvailable = true;
        this.backend = status.getString("backend", "");
        this.muteRequested = status.getBoolean("mute_requested");
        this.muteResult = status.getString("output_mute", "");
        this.recoveryNote = status.getString("recovery_detail", "");
        this.restoreUnconfirmed = status.getBoolean("restoration_pending");
        this.canRestore = status.getBoolean("owns_output_change");
    }

    public String methodLabel() {
        return backend.isEmpty() ? "unknown method" : backend;
    }
}
