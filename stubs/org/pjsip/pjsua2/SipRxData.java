/*
 * Stand-in for pjsua2's SipRxData: a received message's text and source address.
 */
package org.pjsip.pjsua2;

public class SipRxData {
    final String wholeMsg;
    final String srcAddress;

    SipRxData(String wholeMsg, String srcAddress) {
        this.wholeMsg = wholeMsg;
        this.srcAddress = srcAddress;
    }

    public String getWholeMsg() {
        return wholeMsg;
    }

    public String getSrcAddress() {
        return srcAddress;
    }
}
