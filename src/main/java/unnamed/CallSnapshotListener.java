/*
 * The cellular side's status listener: each CallSnapshot it reports (live calls, ringing, calls
 * of a gateway leg, summary) goes into the gateway state on the manager's executor; then work
 * deferred until the calls end is applied when there are none, and the status is refreshed.
 */
package unnamed;

public final class CallSnapshotListener implements Function1 {
    public final GatewayManager manager;

    public CallSnapshotListener(GatewayManager manager) {
        this.manager = manager;
    }

    @Override
    public Object invoke(Object snapshot) {
        CallSnapshot calls = (CallSnapshot) snapshot;
        manager.executor.execute(() -> {
            MutableStateFlow state = manager.gatewayState;
            Object value;
            // bit 20: calls
            while (!state.compareAndSet(value = state.getValue(), ConnectionInfo.copy((ConnectionInfo) value, null,
                    null, null, null, null, false, false, false, false, false, false, null, null, false, false, 0,
                    false, false, false, null, calls, false, false, false, false, false, null, null, null,
                    536870911 & ~(1 << 20)))) {
            }
            manager.restartGateway();
            manager.refreshStatus();
        });
        return Unit.INSTANCE;
    }
}
