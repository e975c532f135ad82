/*
 * Stand-in for pjsua2's CallMediaInfo: index, type (1 audio) and status (1 active) of a stream.
 */
package org.pjsip.pjsua2;

public class CallMediaInfo {
    final long index;
    final int type;
    final int status;

    CallMediaInfo(long index, int type, int status) {
        this.index = index;
        this.type = type;
        this.status = status;
    }

    public long getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
