/*
 * Tells the GatewayManager about the gateway service's life, identified by the service's token:
 * kind 2 created (the manager starts and builds the gateway), 1 started again (the gateway is
 * built if it is not yet, and the status refreshed), 0 destroyed (the gateway stops, if the token
 * is still the current one).
 */
package unnamed;

public final class ServiceTokenTask implements Runnable {
    public final GatewayManager manager;
    public final Object token;
    public final byte kind;

    public ServiceTokenTask(GatewayManager manager, Object token, byte kind) {
        this.manager = manager;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        GatewayManager manager = this.manager;
        switch (kind) {
            case 0:
                if (manager.tag != token) {
                    return;
                }
                manager.tag = null;
                manager.started = false;
                manager.stopGateway();
                manager.refreshStatus();
                return;
            case 2:
                manager.tag = token;
                manager.started = true;
                // fall through: build the gateway as on every start
            default:
                if (manager.tag == token) {
                    manager.create();
                    manager.refreshStatus();
                }
        }
    }
}
