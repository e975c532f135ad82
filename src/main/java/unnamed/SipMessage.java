/*
 * A SIP request or response: its header fields and body, the parsed views of the headers the
 * stack reads (Call-ID, CSeq, top Via, To, Content-Type), and the wire form of RFC 3261 with a
 * Content-Length that always matches the body.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public abstract class SipMessage {
    public final SipHeaders headers;
    public byte[] body;

    public SipMessage(SipHeaders headers, byte[] body) {
        this.headers = headers;
        this.body = body;
    }

    // The request line or status line, without its line end.
    public abstract String startLine();

    public final String callId() {
        return headers.get("Call-ID");
    }

    public final CSeq cseq() {
        String value = headers.get("CSeq");
        return value != null ? CSeq.parse(value) : null;
    }

    public final ViaHeader topVia() {
        ArrayList vias = headers.getAll("Via");
        return vias.isEmpty() ? null : new ViaHeader((String) vias.get(0));
    }

    public final NameAddr to() {
        String value = headers.get("To");
        return value != null ? GeneralUtils.parseContentType(value) : null;
    }

    // The media type without parameters, lower-cased, or null.
    public final String contentType() {
        String value = headers.get("Content-Type");
        if (value == null) {
            return null;
        }
        int semicolon = value.indexOf(';');
        return (semicolon >= 0 ? value.substring(0, semicolon) : value).trim().toLowerCase(java.util.Locale.ROOT);
    }

    public final String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public final byte[] toBytes() {
        StringBuilder text = new StringBuilder(startLine()).append("\r\n");
        for (Object entry : headers.entries) {
            SettingGroup field = (SettingGroup) entry;
            if (!HeaderUtils.sameName((String) field.first, "Content-Length")) {
                text.append(field.first).append(": ").append(field.second).append("\r\n");
            }
        }
        text.append("Content-Length: ").append(body.length).append("\r\n\r\n");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(text.toString().getBytes(StandardCharsets.UTF_8));
        out.writeBytes(body);
        return out.toByteArray();
    }

    @Override
    public String toString() {
        return new String(toBytes(), StandardCharsets.UTF_8);
    }
}
