/*
 * Immutable holder that exposes a status code, retry limit, header map and timeout through the
 * Controller accessors: getIndex returns statusCode, getCount retryLimit, getAttributes headers
 * and getMapper timeout.
 */
package unnamed;

import java.util.Map;

public final class CallStateHolder implements Controller {
    public final int statusCode;
    public final int retryLimit;
    public final Map headers;
    public final Function1 timeout;

    public CallStateHolder(final int statusCode, final int retryLimit,
                           final Map headers, final Function1 timeout) {
        this.statusCode = statusCode;
        this.retryLimit = retryLimit;
        this.headers = headers;
        this.timeout = timeout;
    }

    @Override public final int getIndex() { return statusCode; }
    @Override public final int getCount() { return retryLimit; }
    @Override public final Map getAttributes() { return headers; }
    @Override public final Function1 getMapper() { return timeout; }
    /**
     * There is nothing to reset because every field is final.
     */
    @Override public final void reset() {}
}
