/*
 * Stand-in for pjsua2's CallInfo: invite state, last status code and media of a call.
 */
package org.pjsip.pjsua2;

public class CallInfo {
    final int state;
    final int lastStatusCode;
    final CallMediaInfoVector media;

    CallInfo(int state, int lastStatusCode, CallMediaInfoVector media) {
        this.state = state;
        this.lastStatusCode = lastStatusCode;
        this.media = media;
    }

    public int getState() {
        return state;
    }

    public int getLastStatusCode() {
        return lastStatusCode;
    }

    public CallMediaInfoVector getMedia() {
        return media;
    }

    public void delete() {
    }
}
