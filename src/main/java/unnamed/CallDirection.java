/*
 * Whether a call leg was placed by the far side (INBOUND) or by the gateway (OUTBOUND).
 */
package unnamed;

public enum CallDirection {
    INBOUND,
    OUTBOUND
}
