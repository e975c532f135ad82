/*
 * Stand-in for pjsua2's MediaFrame: one frame of 16-bit little-endian PCM with its type
 * (1 audio) and size in bytes.
 */
package org.pjsip.pjsua2;

public class MediaFrame {
    int type;
    byte[] buf = new byte[0];
    long size;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public byte[] getBuf() {
        return buf;
    }

    public void setBuf(byte[] buf) {
        this.buf = buf;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
