/*
 * Stand-in for pjsua2's OnCallMediaStateParam; the media is read through Call.getInfo.
 */
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
}
