/*
 * The adb toggles that take one on/off flag: loopback switches the SIP side to the echo test
 * endpoint (after the current calls), sip-debug the SIP debug log, takeover the gateway itself
 * and earpiece-mute the muting of local playback during bridged calls. Invoked with the
 * GatewayManager, it gives the work to run on the manager's executor, which answers with the
 * resulting state.
 */
package unnamed;

public final class OnOffCommand implements Function1 {
    /** Every GatewaySettings field kept by GatewaySettings.copy. */
    static final int KEEP_ALL_SETTINGS = (1 << 23) - 1;

    public final boolean enabled;
    public final String op;

    public OnOffCommand(boolean enabled, String op) {
        this.enabled = enabled;
        this.op = op;
    }

    @Override
    public Object invoke(Object value) {
        GatewayManager manager = (GatewayManager) value;
        return (Function0) () -> run(manager);
    }

    private String run(GatewayManager manager) {
        boolean on = this.enabled;
        GatewaySettings current = manager.getSettings();
        switch (this.op) {
            case "loopback": {
                MutableStateFlow state = manager.gatewayState;
                Object old;
                // bit 9: loopback
                while (!state.compareAndSet(old = state.getValue(), ConnectionInfo.copy((ConnectionInfo) old, null,
                        null, null, null, null, false, false, false, false, on, false, null, null, false, false, 0,
                        false, false, false, null, null, false, false, false, false, false, null, null, null,
                        536870399))) {}
                manager.applyLoopback();
                manager.refreshStatus();
                return manager.describeState();
            }
            case "sip-debug":
                // bit 9: sipDebugLog
                manager.applySettings(GatewaySettings.copy(current, false, false, false, null, 0, null, null, false,
                        null, on, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null,
                        KEEP_ALL_SETTINGS & ~(1 << 9)));
                return manager.describeSettings();
            case "takeover":
                new ToggleTask(manager, on, (byte) 0).run();
                return manager.describeState();
            default:
                // bit 2: muteEarpiece
                manager.applySettings(GatewaySettings.copy(current, false, false, on, null, 0, null, null, false,
                        null, false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null,
                        KEEP_ALL_SETTINGS & ~(1 << 2)));
                return manager.describeSettings();
        }
    }
}
