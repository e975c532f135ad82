/*
 * Starts a new SIP stack once every earlier SIP shutdown has finished (kind 9): the start runs on
 * the gateway executor, with the error of a failed shutdown, if any, passed along so that it is
 * reported as a start failure.
 */
package unnamed;

public final class StackStarter {
    public final GatewayManager manager;
    public final CallGateway gateway;
    public final byte kind;

    public StackStarter(GatewayManager manager, CallGateway gateway, byte kind) {
        this.manager = manager;
        this.gateway = gateway;
        this.kind = kind;
    }

    public void onPreviousDone(Throwable shutdownError) {
        manager.executor.execute(new DispatchRunnable(manager, gateway, shutdownError, (byte) 8));
    }
}
