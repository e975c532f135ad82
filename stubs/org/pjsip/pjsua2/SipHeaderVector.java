/*
 * Stand-in for pjsua2's SipHeaderVector: a list of headers.
 */
package org.pjsip.pjsua2;

public class SipHeaderVector extends java.util.ArrayList<SipHeader> {
}
