/*
 * Turns the gateway's takeover on or off for a GatewayManager. setTakeover saves the choice at
 * once, with the default-dialer role following the switch; while calls are active it only marks the
 * change pending, and apply brings the running gateway in line with the saved choice. currentDialer
 * asks the privileged service which app holds the default-dialer role.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class CallTakeoverController {
    public final GatewayManager manager;

    public CallTakeoverController(GatewayManager manager) {
        this.manager = manager;
    }

    public void setTakeover(boolean on) {
        GatewayManager manager = this.manager;
        GatewaySettings current = manager.getSettings();
        // The dialer part of a switch: turning off gives the role back unless Keep is on, turning on
        // with call access Default dialer (2) in force takes it.
        Boolean toDefaultDialer = null;
        if (current.takeover != on) {
            GatewaySettings updated = GatewaySettings.copy(current, on, false, false, null, 0, null, null, false, null,
                    false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388606);
            manager.settingsStore.save(updated);
            manager.settings.setValue(updated);
            ConnectionInfo info = (ConnectionInfo) manager.gatewayState.getValue();
            if (on ? info.callAccessMode == 2 && !info.isDefaultDialer
                    : info.isDefaultDialer && !current.keepDefaultDialer) {
                toDefaultDialer = on;
            }
        }
        manager.pendingToggle.pending = on;
        if (manager.isBusy()) {
            // restartGateway does the dialer part once the calls end.
            manager.pendingDefaultDialer = toDefaultDialer;
            MutableStateFlow state = manager.gatewayState;
            Object value;
            // bits 7 and 8: pendingOff, pendingOn
            while (!state.compareAndSet(value = state.getValue(), ConnectionInfo.copy((ConnectionInfo) value, null,
                    null, null, null, null, false, false, !on, on, false, false, null, null, false, false, 0, false,
                    false, false, null, null, false, false, false, false, false, null, null, null, 536870527))) {}
            manager.refreshStatus();
            return;
        }
        // The hand-back leaves the toggle pending, so retryDialerChange applies it just before the
        // role changes; without a change it is applied here.
        if (Boolean.FALSE.equals(toDefaultDialer)) {
            manager.requestDialerChange(false);
            manager.retryDialerChange();
        }
        if (manager.pendingToggle.pending != null) {
            manager.pendingToggle.pending = null;
            apply();
        }
        if (Boolean.TRUE.equals(toDefaultDialer)) {
            manager.requestDialerChange(true);
            manager.retryDialerChange();
        }
    }

    /** Makes the gateway follow the saved takeover choice and clears any pending toggle mark. */
    public void apply() {
        GatewayManager manager = this.manager;
        boolean on = manager.getSettings().takeover;
        MutableStateFlow state = manager.gatewayState;
        Object value;
        // bits 5, 7 and 8: takeover, pendingOff, pendingOn
        while (!state.compareAndSet(value = state.getValue(), ConnectionInfo.copy((ConnectionInfo) value, null, null,
                null, null, null, on, false, false, false, false, false, null, null, false, false, 0, false, false,
                false, null, null, false, false, false, false, false, null, null, null, 536870495))) {}
        if (on) {
            manager.create();
        } else {
            manager.stopGateway();
        }
        manager.updateInCallComponent();
        manager.refreshStatus();
    }

    /** The current default dialer as the privileged service reports it. */
    public DialerRoleState currentDialer() throws RemoteException {
        IPrivilegedService service = manager.shizukuClient.service;
        if (service == null) {
            throw new RemoteException("Shizuku not connected");
        }
        Bundle state = service.getDialerState();
        return new DialerRoleState(state.getInt("user_id", -1), state.getString("package", ""),
                state.containsKey("in_call") ? state.getBoolean("in_call") : null);
    }
}
