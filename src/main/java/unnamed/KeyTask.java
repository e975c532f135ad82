/*
 * Queues one DTMF digit on a connected cellular leg and starts playing the queue unless a tone is
 * already playing; digits for a leg that is not connected are dropped.
 */
package unnamed;

public final class KeyTask implements Runnable {
    public final GatewayCall leg;
    public final char digit;
    public final int durationMs;

    public KeyTask(GatewayCall leg, char digit, int durationMs) {
        this.leg = leg;
        this.digit = digit;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        GatewayCall leg = this.leg;
        if (leg.state != CallState2.CONNECTED || leg.isTerminated()) {
            return;
        }
        leg.dtmfQueue.add(new SettingGroup(this.digit, this.durationMs));
        if (!leg.dtmfPlaying) {
            leg.playNextDtmf();
        }
    }
}
