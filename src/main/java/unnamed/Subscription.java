/*
 * A gateway's subscription to ShizukuManager's state changes.
 */
package unnamed;

public final class Subscription {
    public final GatewayManager gateway;

    public Subscription(GatewayManager gateway) {
        this.gateway = gateway;
    }
}
