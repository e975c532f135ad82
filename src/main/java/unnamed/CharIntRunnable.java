/*
 * Worker task that sends one DTMF digit on a pjsua2 call (RFC 2833 events, pjsua's default), if
 * the call still has its native call; a failure is only logged.
 */
package unnamed;

public final class CharIntRunnable implements Function0 {
    public final SipCall call;
    public final char digit;
    public final int durationMs;

    public CharIntRunnable(SipCall call, char digit, int durationMs, byte kind) {
        this.call = call;
        this.digit = digit;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke() {
        CallListener target = call.call;
        if (target != null) {
            try {
                target.dialDtmf(String.valueOf(digit));
            } catch (Exception e) {
                call.owner.logger.error("call " + call.id + " DTMF " + digit + " failed: " + e.getMessage(), null);
            }
        }
        return Unit.INSTANCE;
    }
}
