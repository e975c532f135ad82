/*
 * A CallManager listener entry binding the bridge to the GatewayManager that owns it: each change
 * of a bridged call is reported to client as a ConnectionTask of kind 1.
 */
package unnamed;

public final class CallCreateHandler {
    public final GatewayManager client;
    public final CallManager manager;

    public CallCreateHandler(GatewayManager client, CallManager manager) {
        this.client = client;
        this.manager = manager;
    }
}
