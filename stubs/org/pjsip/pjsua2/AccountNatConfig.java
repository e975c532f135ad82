/*
 * Stand-in for pjsua2's AccountNatConfig: the SIP outbound (RFC 5626) switch.
 */
package org.pjsip.pjsua2;

public class AccountNatConfig {
    long sipOutboundUse = 1;

    public void setSipOutboundUse(long sipOutboundUse) {
        this.sipOutboundUse = sipOutboundUse;
    }
}
