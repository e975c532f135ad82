/*
 * Stand-in for pjsua2's SipTxOption: local URI and extra headers of an outgoing request.
 */
package org.pjsip.pjsua2;

public class SipTxOption {
    String localUri = "";
    final SipHeaderVector headers = new SipHeaderVector();

    public void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public SipHeaderVector getHeaders() {
        return headers;
    }
}
