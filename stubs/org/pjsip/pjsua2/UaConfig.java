/*
 * Stand-in for pjsua2's UaConfig: worker threads, call limit and User-Agent.
 */
package org.pjsip.pjsua2;

public class UaConfig {
    long threadCnt = 1;
    boolean mainThreadOnly;
    long maxCalls = 4;
    String userAgent = "";

    public void setThreadCnt(long threadCnt) {
        this.threadCnt = threadCnt;
    }

    public void setMainThreadOnly(boolean mainThreadOnly) {
        this.mainThreadOnly = mainThreadOnly;
    }

    public void setMaxCalls(long maxCalls) {
        this.maxCalls = maxCalls;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
