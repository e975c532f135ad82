/*
 * Holds the inbound target, busy policy and allowed dial prefixes. The answer timeout of 45000 ms
 * and the media setup timeout of 8000 ms are fixed constants, not fields. They appear in hashCode
 * and toString but not in equals, so two configs compare equal whenever the three fields do.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable set of tunables for the cellular↔SIP gateway.
 *
 * @param cellularInboundTarget  SIP URI that inbound cellular calls forward to
 * @param busyPolicy             How to handle outbound calls when the SIP leg is busy
 * @param allowedDialPrefixes    Prefixes for cellular→SIP dial-out
 */
public final class GatewayConfig {

    public final String cellularInboundTarget;

    public final BusyPolicy busyPolicy;

    /**
     * Stores the ArrayList passed in by reference, so a caller who later adds or removes a prefix
     * changes this config's equality and hash.
     */
    public final List allowedDialPrefixes;

    public GatewayConfig(
            String inbound,
            BusyPolicy policy,
            ArrayList<String> prefixes
    ) {
        cellularInboundTarget = inbound;
        busyPolicy = policy;
        allowedDialPrefixes = prefixes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GatewayConfig)) return false;
        GatewayConfig o = (GatewayConfig) other;
        // cellularInboundTarget must be non-null, or equals throws NullPointerException;
        // busyPolicy is compared by identity.
        return cellularInboundTarget.equals(o.cellularInboundTarget)
                && busyPolicy == o.busyPolicy
                && allowedDialPrefixes.equals(o.allowedDialPrefixes);
    }

    @Override
    public int hashCode() {
        // The two timeout constants are folded in through HashCodes.combine, so the hash covers
        // the same values that toString prints.
        int h = HashCodes.combine(HashCodes.combine(cellularInboundTarget.hashCode() * 31, 31, 45_000L), 31, 8_000L);
        h = (busyPolicy.hashCode() + h) * 31;
        return allowedDialPrefixes.hashCode() + h;
    }

    @Override
    public String toString() {
        return "GatewayConfig(cellularInboundTarget=" + cellularInboundTarget
                + ", answerTimeoutMs=" + 45_000L
                + ", mediaSetupTimeoutMs=" + 8_000L
                + ", busyPolicy=" + busyPolicy
                + ", allowedDialPrefixes=" + allowedDialPrefixes
                + ")";
    }
}
