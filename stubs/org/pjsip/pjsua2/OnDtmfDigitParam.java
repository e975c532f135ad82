/*
 * Stand-in for pjsua2's OnDtmfDigitParam: the received digit.
 */
package org.pjsip.pjsua2;

public class OnDtmfDigitParam {
    final String digit;

    OnDtmfDigitParam(String digit) {
        this.digit = digit;
    }

    public String getDigit() {
        return digit;
    }
}
