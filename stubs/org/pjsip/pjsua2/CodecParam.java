/*
 * Stand-in for pjsua2's CodecParam: a codec's settings.
 */
package org.pjsip.pjsua2;

public class CodecParam {
    final CodecParamSetting setting = new CodecParamSetting();

    public CodecParamSetting getSetting() {
        return setting;
    }

    public void delete() {
    }
}
