/*
 * Stand-in for pjsua2's JbufState: jitter-buffer delay, size and loss counters.
 */
package org.pjsip.pjsua2;

public class JbufState {
    public long getAvgDelayMsec() {
        return 0;
    }

    public long getMaxDelayMsec() {
        return 0;
    }

    public long getPrefetch() {
        return 0;
    }

    public long getSize() {
        return 0;
    }

    public long getLost() {
        return 0;
    }

    public long getDiscard() {
        return 0;
    }

    public long getEmpty() {
        return 0;
    }
}
