/*
 * Stand-in for pjsua2's OnRegStateParam: the registrar's status code, reason and granted expiry.
 */
package org.pjsip.pjsua2;

public class OnRegStateParam {
    final int code;
    final String reason;
    final long expiration;

    OnRegStateParam(int code, String reason, long expiration) {
        this.code = code;
        this.reason = reason;
        this.expiration = expiration;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public long getExpiration() {
        return expiration;
    }
}
