/*
 * The in-call service telecom binds while the gateway takes calls over. Bound as a companion it
 * only watches calls; GatewayDialerService extends it to serve as the default dialer as well.
 * While bound it is the one CellularGateway accepts calls from: every call telecom adds is handed
 * to the gateway, and when telecom unbinds, the gateway drops its legs, as it can no longer
 * control the calls.
 */
package io.github.pelrebex.voicesipagent.telephony;

import android.telecom.Call;
import android.telecom.InCallService;

import unnamed.CellularGateway;

public class GatewayInCallService extends InCallService {

    /** Whether this service also holds the default dialer role; a companion does not. */
    public boolean isDefaultDialer() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CellularGateway.inCallService = this;
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CellularGateway gateway = CellularGateway.instance;
        if (gateway != null) {
            gateway.onCallAdded(this, call);
        }
    }

    @Override
    public void onDestroy() {
        if (CellularGateway.inCallService == this) {
            CellularGateway.inCallService = null;
            CellularGateway gateway = CellularGateway.instance;
            if (gateway != null) {
                gateway.hangUpAll("in-call service unbound");
            }
        }
        super.onDestroy();
    }
}
