/*
 * A SIP request: method, request URI, headers and body.
 */
package unnamed;

public final class SipRequest extends SipMessage {
    public final String method;
    public final String requestUri;

    public SipRequest(String method, String requestUri, SipHeaders headers, byte[] body) {
        super(headers, body);
        this.method = method;
        this.requestUri = requestUri;
    }

    public SipRequest(String method, String requestUri, SipHeaders headers) {
        this(method, requestUri, headers, new byte[0]);
    }

    @Override
    public final String startLine() {
        return method + " " + requestUri + " SIP/2.0";
    }
}
