/*
 * Saves one switch of the SIP form's options, by kind: 7 unregister while the phone cannot take
 * calls, 8 the pjsip debug log. The change is made to the pending settings when there are any,
 * else to the saved ones, on the manager's executor.
 */
package unnamed;

public final class DialerAction implements Function1 {
    public final GatewayManager manager;
    public final byte kind;

    public DialerAction(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // SettingsScreenLambda 25 sets holdSipWhenNotReady, 26 sipDebugLog.
        SettingsScreenLambda setter = new SettingsScreenLambda(kind == 7 ? (byte) 25 : (byte) 26);
        manager.postTask(target -> {
            GatewayManager gateway = (GatewayManager) target;
            GatewaySettings current = gateway.getLatestSettings();
            gateway.applySettings((GatewaySettings) setter.invoke(current, value));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
