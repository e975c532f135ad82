/*
 * Stand-in for pjsua2's StreamInfo: the codec a stream uses.
 */
package org.pjsip.pjsua2;

public class StreamInfo {
    final String codecName;

    StreamInfo(String codecName) {
        this.codecName = codecName;
    }

    public String getCodecName() {
        return codecName;
    }

    public void delete() {
    }
}
