/*
 * Forwards android.telecom call callbacks to one of three targets chosen by kind: 0 a
 * CellularGateway, 1 a GatewayCall, any other value a GatewayDialerService.
 */
package unnamed;

import android.telecom.Call;

import io.github.pelrebex.voicesipagent.app.GatewayDialerService;

/**
 * Telecom call callback that forwards call events to its target; {@code kind} tells which
 * kind of target it serves.
 */
public final class CallCallbackAdapter extends Call.Callback {
    public final byte kind;
    public final Object target;

    public CallCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDetailsChanged(Call call, Call.Details details) {
        // Only kind 0 reacts to details changes; other kinds fall back to the default
        // Call.Callback behaviour.
        if (kind != 0) {
            super.onDetailsChanged(call, details);
            return;
        }
        CellularGateway parent = (CellularGateway) target;
        // Details and state changes run the same two steps in the same order for the cellular
        // gateway.
        parent.dropUnsafeLegs();
        parent.updateState();
    }

    @Override
    public final void onStateChanged(Call call, int state) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CellularGateway parent = (CellularGateway) target;
                parent.dropUnsafeLegs();
                parent.updateState();
                return;
            }
            case 1: {
                ((GatewayCall) target).onGatewayState(state);
                return;
            }
            default: {
                GatewayDialerService user = (GatewayDialerService) target;
                int code = GatewayDialerService.CLASS_INIT;
                // Any other kind only refreshes the call notification; the state value is not
                // used.
                user.updateCallNotification();
                return;
            }
        }
    }
}
