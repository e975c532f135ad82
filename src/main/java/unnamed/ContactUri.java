/*
 * Value type for a URI-style address made of a scheme, optional user info, a host, an optional
 * port and a parameter map. Equality and hashing cover all five fields, and toString renders them
 * as scheme:user@host:port;key=value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ContactUri {
    public final String userInfo;
    public final String host;
    public final Integer port;
    public final Map params;
    public final String scheme;

    public ContactUri(String userInfo, String host, Integer port, Map params, String scheme) {
        // Dereferencing host makes a null host throw NullPointerException before any field is set.
        host.getClass();
        this.userInfo = userInfo;
        this.host = host;
        this.port = port;
        this.params = params;
        this.scheme = scheme;
    }

    /**
     * Parses scheme:user@host:port;key=value, where user, port and parameters are optional, and
     * returns null for text without a scheme or host. Headers after '?' are dropped.
     */
    public static ContactUri parse(String text) {
        int colon = text.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        String scheme = text.substring(0, colon).trim();
        String rest = text.substring(colon + 1);
        int question = rest.indexOf('?');
        if (question >= 0) {
            rest = rest.substring(0, question);
        }
        String[] parts = rest.split(";");
        LinkedHashMap params = new LinkedHashMap();
        for (int i = 1; i < parts.length; i++) {
            int equals = parts[i].indexOf('=');
            if (equals >= 0) {
                params.put(parts[i].substring(0, equals), parts[i].substring(equals + 1));
            } else if (parts[i].length() > 0) {
                params.put(parts[i], null);
            }
        }
        String hostPort = parts[0];
        String userInfo = null;
        int at = hostPort.lastIndexOf('@');
        if (at >= 0) {
            userInfo = hostPort.substring(0, at);
            hostPort = hostPort.substring(at + 1);
        }
        Integer port = null;
        int portColon = hostPort.lastIndexOf(':');
        // a colon inside an IPv6 reference [..] is not a port separator
        if (portColon >= 0 && portColon > hostPort.lastIndexOf(']')) {
            port = StringNumberUtils.toIntOrNull(hostPort.substring(portColon + 1));
            hostPort = hostPort.substring(0, portColon);
        }
        if (hostPort.length() == 0) {
            return null;
        }
        return new ContactUri(userInfo, hostPort, port, params, scheme);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContactUri) {
            ContactUri contactUri = (ContactUri) obj;
            // params and scheme are compared with equals directly, so neither may be null here.
            if (Objects2.areEqual(this.userInfo, contactUri.userInfo) && Objects2.areEqual(this.host, contactUri.host) && Objects2.areEqual(this.port, contactUri.port) && this.params.equals(contactUri.params) && this.scheme.equals(contactUri.scheme)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String info = this.userInfo;
        int hash = Formatting.mix((info == null ? 0 : info.hashCode()) * 31, 31, this.host);
        Integer num = this.port;
        // A null userInfo or port contributes 0. Fields are folded with multiplier 31 in the order
        // userInfo, host, port, params, scheme.
        return this.scheme.hashCode() + ((this.params.hashCode() + ((hash + (num != null ? num.hashCode() : 0)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(this.scheme);
        sb.append(':');
        String info = this.userInfo;
        // Empty user info is treated like null, so no '@' is written. Example: scheme sip, user
        // info u, host h, port 5060 and params {lr=null} give sip:u@h:5060;lr.
        if (info != null && info.length() != 0) {
            sb.append(info);
            sb.append('@');
        }
        sb.append(this.host);
        Integer num = this.port;
        if (num != null) {
            sb.append(':');
            sb.append(num.intValue());
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append(';');
            sb.append(key);
            if (value != null) {
                sb.append('=');
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
