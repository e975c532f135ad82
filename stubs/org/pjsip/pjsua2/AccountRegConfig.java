/*
 * Stand-in for pjsua2's AccountRegConfig: registrar URI, expiry and refresh/retry timing.
 */
package org.pjsip.pjsua2;

public class AccountRegConfig {
    String registrarUri = "";
    long timeoutSec = 300;
    long delayBeforeRefreshSec = 5;
    long retryIntervalSec;
    long firstRetryIntervalSec;

    public void setRegistrarUri(String registrarUri) {
        this.registrarUri = registrarUri;
    }

    public void setTimeoutSec(long timeoutSec) {
        this.timeoutSec = timeoutSec;
    }

    public void setDelayBeforeRefreshSec(long delayBeforeRefreshSec) {
        this.delayBeforeRefreshSec = delayBeforeRefreshSec;
    }

    public void setRetryIntervalSec(long retryIntervalSec) {
        this.retryIntervalSec = retryIntervalSec;
    }

    public void setFirstRetryIntervalSec(long firstRetryIntervalSec) {
        this.firstRetryIntervalSec = firstRetryIntervalSec;
    }
}
