/*
 * As the status observer of a SIP stack, hands the stack and its registration state to the
 * GatewayManager's executor as a DispatchRunnable of kind 9, so the work runs there instead of in
 * the caller. Both kinds post the same runnable.
 */
package unnamed;

public final class ExecutorDispatcher implements StatusObserver {
    public final byte kind;
    public final GatewayManager manager;

    public ExecutorDispatcher(GatewayManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onConnectionStateChanged(CallGateway call, RegistrationState state) {
        switch (this.kind) {
            case 0:
                this.manager.executor.execute(new DispatchRunnable(this.manager, call, state, (byte) 9));
                break;
            default:
                this.manager.executor.execute(new DispatchRunnable(this.manager, call, state, (byte) 9));
                break;
        }
    }
}
