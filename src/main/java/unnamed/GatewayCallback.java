/*
 * A setting changed on the call redirection screen, saved through the gateway's executor, by
 * kind: 1 the call access mode (Integer), 2 whether to keep this app as the default phone app
 * while the gateway is off (Boolean), 3 the cellular audio method (Integer). The settings waiting
 * for calls to end are changed when there are any, else the current ones.
 */
package unnamed;

public final class GatewayCallback implements Function1 {
    public final GatewayManager manager;
    public final byte kind;

    public GatewayCallback(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        manager.postTask(target -> {
            GatewayManager gateway = (GatewayManager) target;
            GatewaySettings current = gateway.getLatestSettings();
            GatewaySettings updated;
            switch (kind) {
                case 1:
                    // bit 19: callAccess
                    updated = GatewaySettings.copy(current, false, false, false, null, 0, null, null, false, null, false,
                            false, null, null, null, 0, null, null, null, 0, (Integer) value, null, 0, null, 8388607 & ~(1 << 19));
                    break;
                case 2:
                    // bit 1: keepDefaultDialer
                    updated = GatewaySettings.copy(current, false, (Boolean) value, false, null, 0, null, null, false, null,
                            false, false, null, null, null, 0, null, null, null, 0, 0, null, 0, null, 8388607 & ~(1 << 1));
                    break;
                default:
                    // bit 18: audioMethod
                    updated = GatewaySettings.copy(current, false, false, false, null, 0, null, null, false, null, false,
                            false, null, null, null, 0, null, null, null, (Integer) value, 0, null, 0, null, 8388607 & ~(1 << 18));
            }
            gateway.applySettings(updated);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
