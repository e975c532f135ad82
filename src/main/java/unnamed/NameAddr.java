/*
 * A SIP name-address as in From, To and Contact: an optional display name, a URI and the header
 * parameters that follow it (tag, expires, ...). toString writes "name" <uri>;key=value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NameAddr {
    public final String displayName;
    public final String uri;
    /**
     * Parameter names to values; a parameter without a value maps to null.
     */
    public final Map params;

    public NameAddr(String displayName, String uri, Map params) {
        this.displayName = displayName;
        this.uri = uri;
        this.params = params;
    }

    public final String tag() {
        return (String) params.get("tag");
    }

    // A copy whose tag parameter is the given one.
    public final NameAddr withTag(String tag) {
        LinkedHashMap copy = new LinkedHashMap(params);
        copy.put("tag", tag);
        return new NameAddr(displayName, uri, copy);
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder();
        if (displayName != null) {
            text.append('"').append(displayName).append("\" ");
        }
        text.append('<').append(uri).append('>');
        for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
            text.append(';').append(entry.getKey());
            if (entry.getValue() != null) {
                text.append('=').append(entry.getValue());
            }
        }
        return text.toString();
    }
}
