/*
 * A SIP response: status code, reason phrase, headers and body.
 */
package unnamed;

public final class SipResponse extends SipMessage {
    public final int statusCode;
    public final String reasonPhrase;

    public SipResponse(int statusCode, String reasonPhrase, SipHeaders headers, byte[] body) {
        super(headers, body);
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public final boolean isProvisional() {
        return statusCode < 200;
    }

    public final boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    @Override
    public final String startLine() {
        return "SIP/2.0 " + statusCode + " " + reasonPhrase;
    }
}
