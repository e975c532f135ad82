/*
 * Ends a cellular leg on its handler with a given reason. Kind 0 ends a leg that never reached
 * telecom, or gave up before its Call was reported; any other kind disconnects the leg's Call
 * first. Either way the first recorded reason stays the leg's outcome.
 */
package unnamed;

import android.telecom.Call;

public final class CallStateTask implements Runnable {
    public final GatewayCall leg;
    public final CallState reason;
    public final byte kind;

    public CallStateTask(GatewayCall leg, CallState reason, byte kind) {
        this.leg = leg;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void run() {
        GatewayCall leg = this.leg;
        if (leg.state == CallState2.ENDED) {
            return;
        }
        CallState outcome = leg.terminalState;
        if (outcome == null) {
            outcome = this.reason;
            leg.terminalState = outcome;
        }
        leg.releaseResources();
        Call call = leg.telecomCall;
        if (this.kind != 0 && call != null) {
            leg.disconnectCall(call);
        }
        leg.end(outcome);
    }
}
