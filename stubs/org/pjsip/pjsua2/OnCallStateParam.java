/*
 * Stand-in for pjsua2's OnCallStateParam; the state itself is read through Call.getInfo.
 */
package org.pjsip.pjsua2;

public class OnCallStateParam {
}
