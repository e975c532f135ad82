/*
 * Stand-in for pjsua2's CallOpParam: the status code and transmit options of a call operation.
 */
package org.pjsip.pjsua2;

public class CallOpParam {
    int statusCode;
    final SipTxOption txOption = new SipTxOption();

    public CallOpParam() {
    }

    public CallOpParam(boolean useDefaultCallSetting) {
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public SipTxOption getTxOption() {
        return txOption;
    }

    public void delete() {
    }
}
