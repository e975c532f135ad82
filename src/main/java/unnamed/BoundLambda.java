/*
 * Describes one telecom Call for the cellular gateway's status line: its masked number, its state
 * and whether a gateway leg owns it, as in "***5678 ACTIVE gateway". CellularGateway builds it
 * with kind 14.
 */
package unnamed;

import android.net.Uri;
import android.telecom.Call;

public final class BoundLambda implements Function1 {
    public final CellularGateway gateway;
    public final byte kind;

    public BoundLambda(CellularGateway gateway, byte kind) {
        this.gateway = gateway;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Call call = (Call) value;
        Uri handle = call.getDetails().getHandle();
        String number = handle != null ? handle.getSchemeSpecificPart() : null;
        String owner = this.gateway.legsByCall.containsKey(call) ? " gateway" : " phone";
        return NumberMasking.mask(number) + " " + stateName(CallUtils.callState(call)) + owner;
    }

    private static String stateName(int state) {
        switch (state) {
            case 0: return "NEW";
            case 1: return "DIALING";
            case 2: return "RINGING";
            case 3: return "HOLDING";
            case 4: return "ACTIVE";
            case 7: return "DISCONNECTED";
            case 9: return "CONNECTING";
            case 10: return "DISCONNECTING";
            default: return String.valueOf(state);
        }
    }
}
