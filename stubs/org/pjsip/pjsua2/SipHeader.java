/*
 * Stand-in for pjsua2's SipHeader: one header name and value.
 */
package org.pjsip.pjsua2;

public class SipHeader {
    String hName = "";
    String hValue = "";

    public void setHName(String hName) {
        this.hName = hName;
    }

    public void setHValue(String hValue) {
        this.hValue = hValue;
    }
}
