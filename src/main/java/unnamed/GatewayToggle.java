/*
 * A switch of the main screen turned to the value it is given, by kind: 0 the gateway itself
 * (takeover, through the manager's takeover controller), 4 the loopback echo test.
 */
package unnamed;

public final class GatewayToggle implements Function1 {
    public final GatewayManager manager;
    public final byte kind;

    public GatewayToggle(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        if (kind == 4) {
            if (((ConnectionInfo) manager.gatewayState.getValue()).loopback != on) {
                new GatewayAction(manager, (byte) 9).invoke();
            }
        } else {
            manager.executor.execute(new ToggleTask(manager, on, (byte) 0));
        }
        return Unit.INSTANCE;
    }
}
