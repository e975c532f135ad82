/*
 * Stand-in for pjsua2's CodecParamSetting: voice activity detection of a codec.
 */
package org.pjsip.pjsua2;

public class CodecParamSetting {
    boolean vad = true;

    public void setVad(boolean vad) {
        this.vad = vad;
    }

    public void delete() {
    }
}
