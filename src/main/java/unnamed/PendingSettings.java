/*
 * Gateway settings saved while calls were up and waiting to be applied (GatewayManager's
 * nextSettings); GatewaySettings is the only kind.
 */
package unnamed;

public interface PendingSettings {
}
