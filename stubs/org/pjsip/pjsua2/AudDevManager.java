/*
 * Stand-in for pjsua2's AudDevManager: the stand-in engine has no sound device, so choosing the
 * null device is what it already does.
 */
package org.pjsip.pjsua2;

public class AudDevManager {
    public void setNullDev() {
    }
}
