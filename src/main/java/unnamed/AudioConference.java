/*
 * The per-call pjsua2 conference port that bridges call audio: the call's stream transmits to it
 * and it transmits back, and each frame in either direction goes through the call's CallStats
 * route.
 */
package unnamed;

import org.pjsip.pjsua2.AudioMediaPort;
import org.pjsip.pjsua2.MediaFrame;

public final class AudioConference extends AudioMediaPort {
    public final CallStats stats;

    public AudioConference(CallStats stats) {
        this.stats = stats;
    }

    @Override
    public final void onFrameReceived(MediaFrame frame) {
        stats.receive(frame.getBuf());
    }

    @Override
    public final void onFrameRequested(MediaFrame frame) {
        stats.fill(frame.getBuf());
    }
}
