/*
 * A gateway action run on the manager's executor or from a button, chosen by kind: 1 the audio
 * tap changed (start or stop the tap poll, refresh), 5 the dialer role may have changed (update
 * the in-call component, refresh), 8 retry the audio setup (ask the privileged service again),
 * 9 toggle the loopback echo test (the bridge is rebuilt, after the current calls when busy), 12
 * apply deferred work. Built with a gateway item, it is a picker's choice instead: the item
 * becomes the selected one.
 */
package unnamed;

public final class GatewayAction implements Runnable, Function0 {
    public final GatewayManager manager;
    public final byte kind;
    /** The picked item and the state that holds the selection, or null for a gateway action. */
    public final GatewayItem item;
    public final MutableState selected;

    public GatewayAction(GatewayManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
        this.item = null;
        this.selected = null;
    }

    public GatewayAction(GatewayManager manager, GatewayItem item, java.util.List items, MutableState selected,
            MutableState other, byte kind) {
        this.manager = manager;
        this.kind = kind;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        if (item != null) {
            selected.setValue(item);
            return Unit.INSTANCE;
        }
        if (kind == 8 || kind == 9) {
            manager.executor.execute(this);
        } else {
            run();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        GatewayManager manager = this.manager;
        switch (kind) {
            case 1:
                manager.schedulePoll();
                manager.refreshStatus();
                return;
            case 8:
                new ManagerTask(manager, (byte) 2).run();
                return;
            case 9: {
                MutableStateFlow state = manager.gatewayState;
                Object value;
                // bit 9: loopback
                while (!state.compareAndSet(value = state.getValue(), ConnectionInfo.copy((ConnectionInfo) value, null,
                        null, null, null, null, false, false, false, false, !((ConnectionInfo) value).loopback, false,
                        null, null, false, false, 0, false, false, false, null, null, false, false, false, false, false,
                        null, null, null, 536870399))) {}
                manager.applyLoopback();
                manager.refreshStatus();
                return;
            }
            case 12:
                manager.restartGateway();
                manager.refreshStatus();
                return;
            default:
                manager.updateInCallComponent();
                manager.refreshStatus();
        }
    }
}
