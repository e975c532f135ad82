/*
 * Answers an echo leg one second after it started ringing: unless the endpoint was closed or the
 * leg already ended, the leg connects and offers itself as its own audio route.
 */
package unnamed;

import java.util.TimerTask;

public final class PendingCallTask extends TimerTask {
    public final EchoEndpoint endpoint;
    public final CallSession session;

    public PendingCallTask(EchoEndpoint endpoint, CallSession session) {
        this.endpoint = endpoint;
        this.session = session;
    }

    @Override
    public void run() {
        if (this.endpoint.stopped) {
            this.session.disconnect(CallState.UNAVAILABLE);
            return;
        }
        if (this.session.setState(CallState2.CONNECTED, null)) {
            this.session.setAudioRoute(this.session);
        }
    }
}
