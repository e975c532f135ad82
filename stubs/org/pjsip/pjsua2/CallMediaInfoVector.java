/*
 * Stand-in for pjsua2's CallMediaInfoVector: the media of a call.
 */
package org.pjsip.pjsua2;

public class CallMediaInfoVector extends java.util.ArrayList<CallMediaInfo> {
}
