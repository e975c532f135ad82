/*
 * An entry of a gateway choice list (the SIM list) that a ComposeLambda button applies through a
 * GatewayAction; only its identity is used.
 */
package unnamed;

public final class GatewayItem {
}
